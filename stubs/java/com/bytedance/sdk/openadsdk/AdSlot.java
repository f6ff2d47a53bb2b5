// Stand-in for the Pangle/GroMore ad SDK (com.bytedance.sdk.openadsdk): an ad request description.
package com.bytedance.sdk.openadsdk;

public class AdSlot {
    private String codeId;
    private int imgAcceptedWidth, imgAcceptedHeight, adCount = 1;

    public String getCodeId() { return codeId; }

    public int getImgAcceptedWidth() { return imgAcceptedWidth; }

    public int getImgAcceptedHeight() { return imgAcceptedHeight; }

    public int getAdCount() { return adCount; }

    public static class Builder {
        private final AdSlot slot = new AdSlot();

        public Builder setCodeId(String codeId) { slot.codeId = codeId; return this; }

        public Builder setImageAcceptedSize(int width, int height) {
            slot.imgAcceptedWidth = width;
            slot.imgAcceptedHeight = height;
            return this;
        }

        public Builder setAdCount(int count) { slot.adCount = count; return this; }

        public AdSlot build() { return slot; }
    }
}
