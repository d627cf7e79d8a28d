package jzfd.rrgk.rfqbkvspim;

import android.app.Application;
import android.content.Context;

public class App extends Application {

    /** RxHttp's default domain: the policy server (here its stand-in, on this machine) */
    public static String baseUrl = "http://localhost:8080/";

    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
    }

    public static Context getContext() {
        return context;
    }
}
