// Stand-in for the Pangle/GroMore ad SDK (com.bytedance.sdk.openadsdk): entry point.
package com.bytedance.sdk.openadsdk;

public class TTAdSdk {
    private static final TTAdManager MANAGER = new TTAdManager();

    public static TTAdManager getAdManager() { return MANAGER; }
}
