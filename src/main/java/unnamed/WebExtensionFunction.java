/*
 * Function whose behaviour is fixed by the constructor used. The FormatContext constructor formats
 * a named entry as its quoted name followed by its value; the no-argument one logs the given
 * throwable as an extension install failure.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class WebExtensionFunction implements Function1 {
    public final byte mode;

    public WebExtensionFunction(FormatContext formatContext) {
        this.mode = (byte) 0;
    }

    public WebExtensionFunction() {
        this.mode = (byte) 1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                NamedEntry ext = (NamedEntry) obj;
                // For example, a name of a and a value of 1 give the string 'a' 1.
                return "'" + ext.getName() + "' " + ext.getValue();
            default:
                Throwable exception = (Throwable) obj;
                Logger.DEFAULT.error("Failed to install WebCompat Reporter webextension: ", exception);
                return Unit.INSTANCE;
        }
    }
}
