package unnamed;

import mozilla.appservices.syncmanager.UniffiLib;

public final class ViewOrLibraryLambda implements ActionSupplier {
    public final byte kind;

    public ViewOrLibraryLambda(byte kind) {
        this.kind = kind;

    }

    @Override
    public final Object invoke() {
        // Kind 0 never returns. throw null raises a NullPointerException after the report.
        switch (kind) {
            case 0:
                LocalConfiguration.reportMissing("LocalView");
                throw null;

            default:
                return UniffiLib.a();
        }
    }
}
