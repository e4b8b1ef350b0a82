package unnamed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import org.mozilla.focus.`R$raw`
import org.mozilla.focus.`R$string`

/**
 * The open source licenses page: the libraries that the app uses; a click on one shows its license
 * (LinkDialogClickListener).
 */
class LinksFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val items = loadItems(context)
        val layout = LinearLayout(context)
        layout.orientation = LinearLayout.VERTICAL
        val title = TextView(context)
        title.setText(`R$string`.open_source_licenses_title)
        layout.addView(title)
        val list = ListView(context)
        list.adapter = ArrayAdapter(context, android.R.layout.simple_list_item_1, items.map { it.title })
        list.onItemClickListener = LinkDialogClickListener(this, items)
        layout.addView(list, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        return layout
    }

    /**
     * The libraries named in the license metadata, a line "start:length name" each, with their
     * license texts, which stand at those bytes of the licenses file.
     */
    private fun loadItems(context: Context): List<LinkItem> {
        val licenses = context.resources.openRawResource(`R$raw`.third_party_licenses).use { it.readBytes() }
        return context.resources.openRawResource(`R$raw`.third_party_license_metadata).bufferedReader().use { it.readLines() }
            .filter { it.isNotBlank() }
            .map { line ->
                val (range, name) = line.split(' ', limit = 2)
                val (start, length) = range.split(':').map { it.toInt() }
                LinkItem(name, String(licenses, start, length, Charsets.UTF_8))
            }
    }
}
