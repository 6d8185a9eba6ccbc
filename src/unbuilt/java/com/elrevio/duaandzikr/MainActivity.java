/*
 * Hosts the app's main screen: onCreate builds the toolbar, drawer and first fragment, records
 * device details into static strings, runs two launch-counting dialogs (rating and welcome), asks
 * for storage access and schedules the ad load. onResume registers a local broadcast receiver,
 * which onPause unregisters; the receiver subscribes to a messaging topic or shows pushed text,
 * and onResume also forces the Bengali locale. Back and home presses run a sequence of fragment
 * manager calls and then check the back-stack count before updating the drawer toggle. The toggle
 * and shadow view are public statics, set in onCreate and released in onDestroy.
 */
package com.elrevio.duaandzikr;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import b.b.c.n;
import b.b.i.f1;
import b.m.b.c0;
import b.m.b.m;

import app.dua.core.AppRater;
import app.dua.core.CustomTypefaceSpan;
import app.dua.core.DontShowAgainListener;
import app.dua.core.JazakallahListener;
import app.dua.core.NoThanksListener;
import app.dua.core.OkListener;
import app.dua.core.RateListener;
import app.dua.core.RemindListener;
import app.dua.core.SkipListener;
import app.dua.core.fragments.AboutFragment;
import app.dua.core.fragments.CategoryFragment;
import app.dua.core.fragments.DuaListFragment;
import app.dua.core.fragments.ExtraFragment;
import app.dua.core.fragments.FavoritesFragment;
import app.dua.core.fragments.MainFragment;
import app.dua.core.fragments.RateFragment;
import app.dua.core.fragments.SettingsFragment;
import app.dua.core.init.AppInitializer;
import app.dua.core.search.SearchFragment;
import c.c.b.b.a.e_2;
import c.c.d.u.t;

import com.google.android.material.navigation.NavigationView;
import com.google.firebase.messaging.FirebaseMessaging;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

public class MainActivity extends n implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Static and public, so it outlives any single activity; it is replaced on each onCreate and
     * nulled by onDestroy, so readers must allow for null.
     */
    public static b.b.c.c_2 drawerToggle;
    public DrawerLayout drawerLayout;
    public NavigationView navView;
    public c0 fragmentManager = m();
    public ViewGroup contentView;

    /**
     * Built in onCreate from the app version and Build fields under a fixed header line, as one
     * text block that ends in two newlines.
     */
    public static String debugInfo;
    /**
     * Compact form of the same data; on SDK 30 it reads "[SDK :30 v :2.3_58]".
     */
    public static String versionTag;

    public SharedPreferences preferences;
    public c.c.b.b.a.x.a_2 interstitialAd;
    public BroadcastReceiver messageReceiver;
    /**
     * Holds the text of the latest push so the dialog built in the receiver can use it; each new
     * push overwrites it.
     */
    public String pushMessage;

    /**
     * Created while the activity is constructed on the main thread, so the delayed ad Runnable
     * posted to it also runs there.
     */
    public final Handler handler = new Handler();

    public SharedPreferences hasRunPrefs = null;

    /**
     * One instance per screen is created eagerly with the activity, before onCreate runs; a
     * recreated activity gets fresh instances.
     */
    public m duaListFragment = new DuaListFragment();
    public m categoryFragment = new CategoryFragment();
    public m favoritesFragment = new FavoritesFragment();
    public m settingsFragment = new SettingsFragment();
    public m aboutFragment = new AboutFragment();
    public m searchFragment = new SearchFragment();
    public m extraFragment = new ExtraFragment();
    public m rateFragment = new RateFragment();

    public static View shadowView;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(d.a.a.a.f_2.a(newBase));
    }

    @Override
    public void onBackPressed() {
        drawerLayout = findViewById(R.id.drawer_layout);
        if (drawerLayout.n(Gravity.START)) {
            drawerLayout.b(Gravity.START);
        } else {
            c0 fragmentManager = m();
            fragmentManager.F();
            // Get the number of entries in the back stack
            int backStackCount = fragmentManager.L();
            if (backStackCount < 1) {
                // Default back handling
                o.a();
            } else {
                fragmentManager.F();
                fragmentManager.Z();
                fragmentManager.F();
                backStackCount = fragmentManager.L();
                if (backStackCount < 1) drawerToggle.f(true);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.AppTheme_NoActionBar);
        setContentView(R.layout.activity_main);

        Toolbar toolbar = findViewById(R.id.toolbar);
        v(toolbar);
        toolbar.setTitle(getString(R.string.app_name));
        if (r() != null) r().m(true);

        f1.a = true;

        // Check whether we're recreating a previously destroyed instance
        if (savedInstanceState == null) {
            // Create an instance of MainFragment
            MainFragment mainFragment = new MainFragment();

            // Add the fragment to the 'main_container' layout
            c0 transaction = m();
            // Only on a fresh start: after recreation the framework restores the fragment itself,
            // and adding it again would put a second MainFragment in the container.
            b.m.b.a_2 ft = new b.m.b.a_2(transaction);
            ft.f(R.id.main_container, mainFragment, "MAIN_FRAGMENT", 2);
            ft.d();
        }

        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        String deviceName = Build.DEVICE;
        String cpu = Build.CPU_ABI;

        String osVersion = Build.VERSION.RELEASE;
        int sdkVersion = Build.VERSION.SDK_INT;
        String board = Build.BOARD;

        // Logs the raw values joined with no separators, prefixed by version name and code written
        // together as 2.358.
        Log.e("info", "2.358" + manufacturer + model + deviceName + cpu + osVersion + sdkVersion);

        StringBuilder infoBuilder = new StringBuilder();
        infoBuilder.append("---\u09a6\u09df\u09be\u0995\u09b0\u09c7 \u098f\u0987 \u099f\u09c7\u0995\u09cd\u09b8\u099f\u099f\u09bf \u09ae\u09c1\u099b\u09ac\u09c7\u09a8 \u09a8\u09be---");
        infoBuilder.append("\nApp version: ").append("2.3");
        infoBuilder.append("\nVersion code: ").append(58);
        infoBuilder.append("\nManufacturer: ").append(manufacturer);
        infoBuilder.append("\nModel: ").append(model);
        infoBuilder.append("\nDevice: ").append(deviceName);
        infoBuilder.append("\nCPU: ").append(cpu);
        infoBuilder.append("\nBoard :").append(board);
        infoBuilder.append("\nOS version: ").append(osVersion);
        infoBuilder.append("\nSDK: ").append(sdkVersion);
        infoBuilder.append("\n\n");
        debugInfo = infoBuilder.toString();

        versionTag = "[SDK :" + sdkVersion + " v :2.3_58]";

        // First child of the system content frame, which is the root inflated from activity_main
        // by setContentView, so this must come after that call.
        contentView = (ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        preferences = b.s.j.a(this);

        // Read only here, so changing KeepScreenOn takes effect the next time the activity is
        // created; the else branch clears the flag explicitly.
        boolean keepOn = preferences.getBoolean("KeepScreenOn", false);
        if (keepOn) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }

        // to show feedback dialog
        AppRater.context = this;
        AppRater.packageName = getPackageName();
        // AppRater's static fields are pointed at this activity and its apprater file before any
        // other AppRater state is read.
        AppRater.prefs = AppRater.context.getSharedPreferences("apprater", MODE_PRIVATE);
        // Once dontshowagain is true in the apprater file the whole block is skipped, so counting
        // stops as well.
        if (!AppRater.prefs.getBoolean("dontshowagain", false)) {
            AppRater.editor = AppRater.prefs.edit();
            AppRater.extraDays = AppRater.prefs.getLong("extra_days", 0L);
            AppRater.extraLaunches = AppRater.prefs.getLong("extra_launches", 0L);
            // Every onCreate, including recreation after a configuration change, adds one to the
            // stored count.
            long launchCount = AppRater.prefs.getLong("launch_count", 0L) + 1L;
            AppRater.editor.putLong("launch_count", launchCount);
            Long firstLaunch = AppRater.prefs.getLong("date_firstlaunch", 0L);
            // Zero means no first launch was stored yet, so the current time is saved once and
            // kept on every later launch.
            if (firstLaunch.longValue() == 0L) {
                firstLaunch = System.currentTimeMillis();
                AppRater.editor.putLong("date_firstlaunch", firstLaunch);
            }
            // at least 10 launches and 5 days after the first launch, plus any postponement
            if (launchCount >= 10 + AppRater.extraLaunches
                    && System.currentTimeMillis() >= firstLaunch + 432000000 + AppRater.extraDays) {
                // Example with no postponement: the dialog first appears on the 10th counted
                // launch if at least 432000000 ms have passed since the stored first launch;
                // extraDays is added to that time directly, so it is kept in milliseconds.
                b.b.c.k.a_2 rateBuilder = new b.b.c.k.a_2(AppRater.context);
                AlertController.b_2 rateParams = rateBuilder.a;
                rateParams.d = "\u0986\u09aa\u09a8\u09be\u09b0 \u09b0\u09c7\u099f\u09bf\u0982 \u0986\u09ae\u09be\u09a6\u09c7\u09b0 \u0995\u09be\u099b\u09c7 \u0985\u09a8\u09c7\u0995 \u0995\u09bf\u099b\u09c1!";
                rateParams.f = "\u09b0\u09be\u09b8\u09c2\u09b2\u09c1\u09b2\u09cd\u09b2\u09be\u09b9 (\u09b8:) \u09ac\u09b2\u09c7\u099b\u09c7\u09a8, \u201c\u09af\u09c7 \u09ac\u09cd\u09af\u0995\u09cd\u09a4\u09bf \u09ae\u09be\u09a8\u09c1\u09b7\u09c7\u09b0 \u09aa\u09cd\u09b0\u09a4\u09bf \u0995\u09c3\u09a4\u099c\u09cd\u099e\u09a4\u09be \u09aa\u09cd\u09b0\u0995\u09be\u09b6 \u0995\u09b0\u09c7 \u09a8\u09be, \u09b8\u09c7 \u0986\u09b2\u09cd\u09b2\u09be\u09b9\u09b0 \u09aa\u09cd\u09b0\u09a4\u09bf\u0993 \u0995\u09c3\u09a4\u099c\u09cd\u099e\u09a4\u09be \u09aa\u09cd\u09b0\u0995\u09be\u09b6 \u0995\u09b0\u09c7\u09a8\u09be\u0964\u201d\n[\u09b8\u09c1\u09a8\u09be\u09a8\u09c7 \u0986\u09ac\u09c1 \u09a6\u09be\u0989\u09a6 \u09ea\u09ee\u09e7\u09e7] \n\n\u098f\u0995\u099f\u09c1 \u0995\u09b7\u09cd\u099f \u0995\u09b0\u09c7 \u09eb \u09b8\u09cd\u099f\u09be\u09b0 (\u2b50\u2b50\u2b50\u2b50\u2b50) \u09b0\u09c7\u099f\u09bf\u0982 \u0993 \u09b8\u09c1\u09a8\u09cd\u09a6\u09b0 \u098f\u0995\u099f\u09bf \u09b0\u09bf\u09ad\u09bf\u0993 \u09b2\u09bf\u0996\u09c7 \u0986\u09ae\u09be\u09a6\u09c7\u09b0 \u0986\u09b0\u0993 \u0995\u09be\u099c \u0995\u09b0\u09be\u09b0 \u0985\u09a8\u09c1\u09aa\u09cd\u09b0\u09c7\u09b0\u09a3\u09be \u09a6\u09bf\u09a8\u0964";
                RateListener rateListener = new RateListener();
                rateParams.g = "\u09b0\u09c7\u099f\u09bf\u0982 \u09a6\u09bf\u09ac\u09cb";
                rateParams.h = rateListener;
                NoThanksListener noThanksListener = new NoThanksListener();
                rateParams.i = "\u09a6\u09bf\u09ac \u09a8\u09be";
                rateParams.j = noThanksListener;
                RemindListener remindListener = new RemindListener();
                rateParams.k = "\u09aa\u09b0\u09c7 \u09a6\u09bf\u09ac \u0987\u09a8\u09b6\u09be\u0986\u09b2\u09cd\u09b2\u09be\u09b9";
                rateParams.l = remindListener;
                rateBuilder.d();
            }
            // Applied after the dialog check so the new count and first-launch time are saved
            // whether or not the dialog showed; apply() writes asynchronously.
            AppRater.editor.apply();
        }

        // to show welcome dialog
        b.s.m.g = this;
        b.s.m.e = getSharedPreferences("welcome_dialog", MODE_PRIVATE);
        // Same scheme as the rating prompt but with its own welcome_dialog file, so the two
        // counters advance independently.
        if (!b.s.m.e.getBoolean("dontshowagain", false)) {
            b.s.m.f = b.s.m.e.edit();
            b.s.m.c_4 = b.s.m.e.getLong("extra_days", 0L);
            b.s.m.d = b.s.m.e.getLong("extra_launches", 0L);
            long welcomeLaunchCount = b.s.m.e.getLong("launch_count", 0L) + 1L;
            b.s.m.f.putLong("launch_count", welcomeLaunchCount);
            Long welcomeFirstLaunch = b.s.m.e.getLong("date_firstlaunch", 0L);
            if (welcomeFirstLaunch.longValue() == 0L) {
                welcomeFirstLaunch = System.currentTimeMillis();
                b.s.m.f.putLong("date_firstlaunch", welcomeFirstLaunch);
            }
            // at least 20 launches and 15 days after the first launch, plus any postponement
            if (welcomeLaunchCount >= b.s.m.d + 20L
                    && System.currentTimeMillis() >= welcomeFirstLaunch + 1296000000L + b.s.m.c_4) {
                // Example with no postponement: it needs the 20th counted launch and 1296000000 ms
                // since the first; the stored extra values raise both thresholds.
                b.b.c.k.a_2 welcomeBuilder = new b.b.c.k.a_2(b.s.m.g);
                String welcomeTitle = b.s.m.g.getString(R.string.firebaseDialogTitle);
                welcomeBuilder.a.d = welcomeTitle;
                String welcomeText = b.s.m.g.getResources().getString(R.string.welcome_text);
                // From Android N the two-argument form is used, where 0 selects the legacy HTML
                // mode; older releases only have the one-argument call.
                Spanned welcomeMessage = sdkVersion >= Build.VERSION_CODES.N
                        ? Html.fromHtml(welcomeText, 0)
                        : Html.fromHtml(welcomeText);
                AlertController.b_2 welcomeParams = welcomeBuilder.a;
                welcomeParams.f = welcomeMessage;
                OkListener okListener = new OkListener();
                welcomeParams.g = "\u09a0\u09bf\u0995 \u0986\u099b\u09c7";
                welcomeParams.h = okListener;
                DontShowAgainListener dontShowAgainListener = new DontShowAgainListener();
                welcomeParams.i = "\u0986\u09b0 \u09a6\u09c7\u0996\u09be\u09ac\u09c7\u09a8 \u09a8\u09be";
                welcomeParams.j = dontShowAgainListener;
                SkipListener skipListener = new SkipListener();
                welcomeParams.k = "\u09aa\u09b0\u09c7 \u0995\u09b0\u09ac\u09cb \u0987\u09a8\u09b6\u09be\u0986\u09b2\u09cd\u09b2\u09be\u09b9";
                welcomeParams.l = skipListener;
                welcomeBuilder.d();
            }
            b.s.m.f.apply();
        }

        // Register to receive messages.

        messageReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Only the two actions registered in onResume reach this receiver; any other
                // action falls through both branches and is ignored.
                if (intent.getAction().equals("registrationComplete")) {
                    // now subscribe to `global` topic
                    FirebaseMessaging.c().m.l(new t("global"));
                } else if (intent.getAction().equals("pushNotification")) {
                    // new push notification is received

                    pushMessage = intent.getStringExtra("message");
                    b.b.c.k.a_2 aBuilder = new b.b.c.k.a_2(MainActivity.this);
                    String title = getString(R.string.firebaseDialogTitle);
                    AlertController.b_2 params = aBuilder.a;
                    params.d = title;
                    // getStringExtra returns null when the sender omitted the message extra.
                    params.f = pushMessage;
                    aBuilder.c(getResources().getString(R.string.jazakallah),
                            new JazakallahListener(MainActivity.this));
                    aBuilder.d();
                }
            }
        };

        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        shadowView = findViewById(R.id.shadow_view_main);

        // Overwrites the static toggle left by any earlier instance of this activity.
        MainActivity.drawerToggle = new b.b.c.c_2(this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        if (drawerLayout.G == null) {
            drawerLayout.G = new ArrayList<>();
        }
        drawerLayout.G.add(MainActivity.drawerToggle);

        // Sync the toggle indicator with the drawer state
        b.b.c.c_2 toggle = MainActivity.drawerToggle;
        if (toggle.b.n(Gravity.START)) {
            toggle.g(1.0F);
        } else {
            toggle.g(0.0F);
        }
        if (toggle.e) {
            toggle.e(toggle.c_4, toggle.b.n(Gravity.START) ? toggle.g : toggle.f);
        }

        navView = findViewById(R.id.nav_view);
        navView.setNavigationItemSelectedListener(this);

        // Change drawer menu item font
        Menu menu = navView.getMenu();
        // Submenu items are styled before their parent item, and each top-level item is styled
        // whether or not it has a submenu.
        for (int i = 0; i < menu.size(); i++) {
            MenuItem mi = menu.getItem(i);

            //for applying a font to subMenu ...
            SubMenu subMenu = mi.getSubMenu();
            if (subMenu != null && subMenu.size() > 0) {
                for (int j = 0; j < subMenu.size(); j++) {
                    MenuItem subMenuItem = subMenu.getItem(j);
                    applyBanglaFont(subMenuItem);
                }
            }

            //the method we have created in activity
            applyBanglaFont(mi);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                // Looked up by name and invoked reflectively as a static call with a null
                // receiver; any exception is printed and startup continues.
                Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                m.invoke(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Access or create
        hasRunPrefs = getSharedPreferences("hasRunBefore", Context.MODE_PRIVATE);

        // Becomes true only once onRequestPermissionsResult records a granted result, so a denial
        // leaves it false and the request is made again on the next onCreate.
        boolean hasRunDialog = hasRunPrefs.getBoolean("hasRun_dialog", false);

        // Runtime permission checks apply from API 23, the first release above LOLLIPOP_MR1.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            int permissionCheck = b.i.c.a_2.a(MainActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);

            // 0 equals PackageManager.PERMISSION_GRANTED.
            boolean hasPermission = permissionCheck == 0;

            if (!hasPermission) {
                // ask only if the permission was never granted before
                if (!hasRunDialog) {
                    String[] mPermissions = new String[]{
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                    };

                    // Must match the case handled in onRequestPermissionsResult.
                    final int PERMISSION_REQUEST_CODE = 101;
                    for (String permission : mPermissions) {
                        if (TextUtils.isEmpty(permission)) {
                            throw new IllegalArgumentException("Permission request for permissions "
                                    + Arrays.toString(mPermissions) + " must not contain null or empty values");
                        }
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        requestPermissions(mPermissions, PERMISSION_REQUEST_CODE);
                    } else {
                        new Handler(Looper.getMainLooper())
                                .post(new b.i.b.a_2(mPermissions, this, PERMISSION_REQUEST_CODE));
                    }
                }
            }
        }

        // Ads start 1.6 s after creation so the initial screen is not held up. Because this uses
        // the activity's handler, onDestroy removes the callback if the activity is closed in the
        // meantime.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                b.s.m.o(MainActivity.this, new c.c.b.b.a.v.c_2() {
                    @Override
                    public void a(c.c.b.b.a.v.b_2 status) {
                    }
                });

                e_2.a_2 builder = new e_2.a_2();

                e_2 adRequest = new e_2(builder);
                c.c.b.b.a.x.a_2.a(MainActivity.this,
                        getString(R.string.InterstitialAdsTxt),
                        adRequest,
                        new c.c.b.b.a.x.b_2() {
                            @Override
                            public void b(Object ad) {
                                // Stays null until this callback runs and is reset to null on
                                // failure, so any user of the field must check for null.
                                interstitialAd = (c.c.b.b.a.x.a_2) ad;
                            }

                            @Override
                            public void a(c.c.b.b.a.j error) {
                                interstitialAd = null;
                            }
                        });
            }
        }, 1600);

        // Separate PREFERENCE file whose isFirstRun flag defaults to true, so the block below runs
        // only on the first creation after the app's data is empty.
        SharedPreferences sharedPreferences = getSharedPreferences("PREFERENCE", MODE_PRIVATE);

        if (sharedPreferences.getBoolean("isFirstRun", true)) {
            int versionCode;
            try {
                // If the package lookup fails, versionCode falls back to 1, which takes the
                // clearing branch below.
                versionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                versionCode = 1;
            }

            // Only builds whose version code is under 28 clear the default shared preferences on
            // their first run.
            if (versionCode < 28) {
                // Clear the default preferences
                PreferenceManager.getDefaultSharedPreferences(getBaseContext()).edit().clear().apply();

                try {
                    Runtime.getRuntime().exec("com.example.duaandzikr");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // Written unconditionally, so the first-run block is skipped on every later creation.
        sharedPreferences.edit().putBoolean("isFirstRun", false).apply();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Let the drawer toggle handle the home button first
        b.b.c.c_2 toggle = MainActivity.drawerToggle;
        if (toggle.e && item != null && item.getItemId() == android.R.id.home) {
            toggle.h();
            return true;
        }

        // Home reaches this switch only when the toggle check above did not take it; it then ends
        // with the same Z(), F(), L() steps as the else branch of onBackPressed, without looking
        // at the drawer first.
        switch (item.getItemId()) {
            case android.R.id.home:
                c0 fragmentManager = m();
                fragmentManager.Z();
                fragmentManager.F();
                int backStackCount = fragmentManager.L();
                if (backStackCount < 1) MainActivity.drawerToggle.f(true);
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Wraps the item's whole current title in a span using the Kalpurush asset font; the Typeface
     * is loaded from assets on every call, once per menu item during onCreate, and
     * SPAN_INCLUSIVE_INCLUSIVE extends the span over text inserted at either end.
     */
    public final void applyBanglaFont(MenuItem item) {
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts_bangla/Kalpurush.ttf");
        SpannableString spanString = new SpannableString(item.getTitle());
        CustomTypefaceSpan customTypefaceSpan = new CustomTypefaceSpan("", tf);
        spanString.setSpan(customTypefaceSpan, 0, spanString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        item.setTitle(spanString);
    }

    @Override
    public void onDestroy() {
        // Drops the pending ad load and the static references that still point at this activity.
        handler.removeCallbacksAndMessages(null);
        // Both are set together in onCreate; a newer activity's pair is left alone.
        if (shadowView == findViewById(R.id.shadow_view_main)) {
            drawerToggle = null;
            shadowView = null;
        }
        super.onDestroy();
    }

    /**
     * Pairs with the two registrations in onResume, so pushes that arrive while the activity is
     * paused raise no dialog here.
     */
    @Override
    public void onPause() {
        // Unregister since the activity is not visible
        b.r.a.a_2.a(this).d(messageReceiver);
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        switch (requestCode) {
            case 101: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0) {
                    // grantResults follows the order of the requested array, so index 0 is the
                    // first permission requested in onCreate.
                    boolean isPermission = grantResults[0] == 0;

                    // remember that the permission was granted
                    if (isPermission) {
                        SharedPreferences.Editor editor = getSharedPreferences("hasRunBefore", Context.MODE_PRIVATE).edit();
                        // isPermission is already true inside this branch, so the stored value is
                        // always true.
                        editor.putBoolean("hasRun_dialog", grantResults[0] == 0);
                        editor.apply();
                    }
                }
                return;
            }
            default: {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Register to receive messages.
        b.r.a.a_2.a(this).b(messageReceiver,
                new IntentFilter("registrationComplete"));

        // Register to receive messages.
        b.r.a.a_2.a(this).b(messageReceiver,
                new IntentFilter("pushNotification"));

        // Runs on every resume, not once per process.
        AppInitializer.initialize(getApplicationContext());

        // Forces Bengali on each resume: setDefault changes the process-wide default locale, and
        // updateConfiguration rewrites the base context's resources so later lookups use bn
        // strings.
        Locale locale = new Locale("bn");
        Locale.setDefault(locale);
        Configuration config = getBaseContext().getResources().getConfiguration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config,
                getBaseContext().getResources().getDisplayMetrics());
    }

    /**
     * position is a zero-based index among top-level drawer items, as Menu.getItem counts them;
     * submenu items cannot be reached this way.
     */
    public void selectMenuItem(int position) {
        navView.getMenu().getItem(position).setChecked(true);
    }

}
