// Stand-in for uCrop's fork (com.yalantis.ucrop): its global configuration. The fork keeps a global image
// engine here; the stand-in decodes images itself and holds no global state, so destroy() frees nothing.
package com.yalantis.ucrop;

public final class UCropDevelopConfig {
    public static void destroy() {
    }
}
