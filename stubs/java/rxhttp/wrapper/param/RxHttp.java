package rxhttp.wrapper.param;

import com.google.gson.Gson;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import jzfd.rrgk.rfqbkvspim.App;

/**
 * Stand-in for RxHttp (not served): posts the form to the app's default domain, App.baseUrl, plus the path,
 * off the main thread, and parses the JSON answer into the asked type.
 */
public class RxHttp {

    private final String path;
    private final StringBuilder form = new StringBuilder();

    private RxHttp(String path) {
        this.path = path;
    }

    public static RxHttp postForm(String path) {
        return new RxHttp(path);
    }

    public RxHttp add(String key, Object value) {
        form.append(form.length() > 0 ? "&" : "").append(URLEncoder.encode(key, StandardCharsets.UTF_8))
                .append('=').append(URLEncoder.encode(String.valueOf(value), StandardCharsets.UTF_8));
        return this;
    }

    public <T> Observable<T> asClass(Class<T> type) {
        return Observable.fromCallable(() -> {
            // App.baseUrl is always put in front of the path, so a path that is already a full
            // http address is not used as it stands, unlike RxHttp, which sends an absolute url
            // unchanged.
            HttpURLConnection connection = (HttpURLConnection) new URL(App.baseUrl + path).openConnection();
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            connection.getOutputStream().write(form.toString().getBytes(StandardCharsets.UTF_8));
            try (InputStreamReader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                return new Gson().fromJson(reader, type);
            }
        }).subscribeOn(Schedulers.io());
    }
}
