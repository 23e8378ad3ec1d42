// Stand-in for GalleryFinal (cn.finalteam.galleryfinal; not the real library), written from the app's calls.
package cn.finalteam.galleryfinal.model;

/** A picked picture file. */
public class PhotoInfo {

    private final String photoPath;

    public PhotoInfo(String photoPath) {
        this.photoPath = photoPath;
    }

    public String getPhotoPath() {
        return photoPath;
    }
}
