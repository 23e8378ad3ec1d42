// Stand-in for GalleryFinal (cn.finalteam.galleryfinal; not the real library), written from the app's calls.
package cn.finalteam.galleryfinal;

/**
 * What a pick may do. This stand-in returns one existing picture without camera, preview, edit,
 * rotate or crop screens, so the options are only kept here.
 */
public class FunctionConfig {

    private int mutiSelectMaxSize;
    private boolean enableEdit;
    private boolean enableRotate;
    private boolean enableCrop;
    private boolean cropSquare;
    private boolean enableCamera;
    private boolean enablePreview;

    private FunctionConfig() {
    }

    public static class Builder {

        private final FunctionConfig config = new FunctionConfig();

        public Builder setMutiSelectMaxSize(int maxSize) {
            config.mutiSelectMaxSize = maxSize;
            return this;
        }

        public Builder setEnableEdit(boolean enable) {
            config.enableEdit = enable;
            return this;
        }

        public Builder setEnableRotate(boolean enable) {
            config.enableRotate = enable;
            return this;
        }

        public Builder setEnableCrop(boolean enable) {
            config.enableCrop = enable;
            return this;
        }

        public Builder setCropSquare(boolean square) {
            config.cropSquare = square;
            return this;
        }

        public Builder setEnableCamera(boolean enable) {
            config.enableCamera = enable;
            return this;
        }

        public Builder setEnablePreview(boolean enable) {
            config.enablePreview = enable;
            return this;
        }

        public FunctionConfig build() {
            return config;
        }
    }
}
