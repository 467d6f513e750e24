package privaza.android.gallery.model;

import java.io.Serializable;

/**
 * One image of a gallery folder. It goes to the full-screen viewers inside an intent extra, so it
 * is Serializable. The image address is one field, set as source or src and read as src or url.
 */
public class ImageItem implements Serializable {

    private String id;
    private String caption;
    private String src;

    public void setId(String id) {
        this.id = id;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public String getCaption() {
        return caption;
    }

    public void setSource(String source) {
        this.src = source;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public String getSrc() {
        return src;
    }

    public String getUrl() {
        return src;
    }
}
