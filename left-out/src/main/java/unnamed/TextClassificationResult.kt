package unnamed

import android.view.textclassifier.TextClassification

import java.util.ArrayList

/**
 * The result of classifying a selection of a text.
 */
data class TextClassificationResult(
    /*
     * The text that was used to generate this result.
     */
    val text: CharSequence,
    /*
     * The selected range of [text] that was used to generate this result.
     */
    val selection: TextRange,
    /*
     * The result of classifying the text.
     */
    val textClassification: TextClassification,
    /*
     * The icons of this result.
     */
    val icons: ArrayList<*>
)
