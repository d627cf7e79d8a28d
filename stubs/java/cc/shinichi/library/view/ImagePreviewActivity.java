package cc.shinichi.library.view;

import android.app.Activity;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/** Stand-in for the image previewer (not served): the image, close and download into the app's pictures. */
public class ImagePreviewActivity extends Activity {

    public static final String IMAGE = "image";
    private static final String ASSET = "file:///android_asset/";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String image = getIntent().getStringExtra(IMAGE);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        // This stub shows the image in a plain ImageView that cannot be zoomed, unlike the
        // library's previewer, which lets the image be pinched to zoom.
        ImageView imageView = new ImageView(this);
        root.addView(imageView);
        Glide.with(this).load(image).into(imageView);
        addButton(root, "关闭", Gravity.TOP, v -> finish());
        addButton(root, "下载", Gravity.BOTTOM, v -> new Thread(() -> download(image)).start());
        setContentView(root);
    }

    /** A button named after the extra that shows it. */
    private void addButton(FrameLayout root, String text, int gravity, View.OnClickListener listener) {
        Button button = new Button(this);
        button.setText(text);
        button.setVisibility(getIntent().getBooleanExtra(text, false) ? View.VISIBLE : View.GONE);
        button.setOnClickListener(listener);
        root.addView(button, new FrameLayout.LayoutParams(-2, -2, gravity | Gravity.END));
    }

    private void download(String image) {
        File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), Uri.parse(image).getLastPathSegment());
        try (InputStream in = image.startsWith(ASSET) ? getAssets().open(image.substring(ASSET.length()))
                : new URL(image).openStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            file.delete();
        }
    }
}
