package cc.shinichi.library;

import android.content.Context;
import android.content.Intent;

import cc.shinichi.library.view.ImagePreviewActivity;

/** Stand-in for the image previewer, which is not served: start() opens ImagePreviewActivity. */
public class ImagePreview {

    private static final ImagePreview INSTANCE = new ImagePreview();
    private Context context;
    private final Intent intent = new Intent();

    public static ImagePreview getInstance() {
        return INSTANCE;
    }

    public ImagePreview setContext(Context context) {
        this.context = context;
        return this;
    }

    public ImagePreview setImage(String image) {
        intent.putExtra(ImagePreviewActivity.IMAGE, image);
        return this;
    }

    public ImagePreview setShowCloseButton(boolean show) {
        intent.putExtra("关闭", show);
        return this;
    }

    public ImagePreview setShowDownButton(boolean show) {
        intent.putExtra("下载", show);
        return this;
    }

    public void start() {
        context.startActivity(new Intent(intent).setClass(context, ImagePreviewActivity.class));
        context = null;
    }
}
