// Stand-in for the browser engine (GeckoView): the answer to a permission or popup prompt.
package org.mozilla.geckoview;

public enum AllowOrDeny {
    ALLOW,
    DENY
}
