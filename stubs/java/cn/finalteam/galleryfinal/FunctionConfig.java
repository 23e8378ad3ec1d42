// Stand-in for GalleryFinal (cn.finalteam.galleryfinal; not the real library), written from the app's calls.
package cn.finalteam.galleryfinal;

/**
 * What a pick may do. This stand-in returns one existing picture without camera, preview, edit,
 * rotate or crop screens, so the options are taken and not kept.
 */
public class FunctionConfig {

    private FunctionConfig() {
    }

    /** Takes the app's options; none of them applies to handing back an existing picture. */
    public static class Builder {

        public Builder setMutiSelectMaxSize(int maxSize) {
            return this;
        }

        public Builder setEnableEdit(boolean enable) {
            return this;
        }

        public Builder setEnableRotate(boolean enable) {
            return this;
        }

        public Builder setEnableCrop(boolean enable) {
            return this;
        }

        public Builder setCropSquare(boolean square) {
            return this;
        }

        public Builder setEnableCamera(boolean enable) {
            return this;
        }

        public Builder setEnablePreview(boolean enable) {
            return this;
        }

        public FunctionConfig build() {
            return new FunctionConfig();
        }
    }
}
