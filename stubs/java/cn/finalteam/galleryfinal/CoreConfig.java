// Stand-in for GalleryFinal (cn.finalteam.galleryfinal; not the real library), written from the app's calls.
package cn.finalteam.galleryfinal;

import android.content.Context;

/** Gallery setup handed to GalleryFinal.init. */
public class CoreConfig {

    final Context context;

    private CoreConfig(Context context) {
        this.context = context;
    }

    public static class Builder {

        private final CoreConfig config;

        /** The loader and theme serve gallery screens, which this stand-in doesn't have. */
        public Builder(Context context, ImageLoader imageLoader, ThemeConfig themeConfig) {
            config = new CoreConfig(context);
        }

        public Builder setFunctionConfig(FunctionConfig functionConfig) {
            return this;
        }

        public Builder setNoAnimcation(boolean noAnimation) {
            return this;
        }

        public CoreConfig build() {
            return config;
        }
    }
}
