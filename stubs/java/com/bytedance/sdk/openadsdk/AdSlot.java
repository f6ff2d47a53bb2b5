// Stand-in for the Pangle/GroMore ad SDK (com.bytedance.sdk.openadsdk): an ad request description. The
// stand-in loads no ad, so the builder keeps nothing of what it is given.
package com.bytedance.sdk.openadsdk;

public class AdSlot {
    public static class Builder {
        public Builder setCodeId(String codeId) { return this; }

        public Builder setImageAcceptedSize(int width, int height) { return this; }

        public Builder setAdCount(int count) { return this; }

        public AdSlot build() { return new AdSlot(); }
    }
}
