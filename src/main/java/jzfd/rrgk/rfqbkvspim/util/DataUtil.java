/*
 * Parses a JSON array from an asset file, read as UTF-8, into a list of VideoModel with Gson.
 */
package jzfd.rrgk.rfqbkvspim.util;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.List;

import jzfd.rrgk.rfqbkvspim.entity.VideoModel;

public class DataUtil {

    /** reads the JSON array of an asset file into VideoModels, in order */
    public static List<VideoModel> getVideo(Context context, String assetPath) {
        // try-with-resources closes the asset stream even when parsing fails. An I/O failure
        // becomes an unchecked IllegalStateException that carries the asset path, so callers need
        // no checked exception handling.
        try (Reader reader = new InputStreamReader(context.getAssets().open(assetPath), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, new TypeToken<List<VideoModel>>() {
            }.getType());
        } catch (IOException e) {
            throw new IllegalStateException(assetPath, e);
        }
    }
}
