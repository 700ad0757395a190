package com.pridarel.xdj.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.liulishuo.filedownloader.FileDownloadList;
import com.liulishuo.filedownloader.FileDownloadServiceProxy;
import com.liulishuo.filedownloader.MessageSnapshotGate;
import com.liulishuo.filedownloader.message.MessageSnapshotFlow;
import com.liulishuo.filedownloader.services.FileDownloadService;
import com.pridarel.xdj.android.wxapi.WXEntryActivity;
import com.pridarel.xdj.server.BackendServer;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

/**
 * What the host does for the app in the tests: the backend replacement runs in-process on a free
 * port (the xdj.server setting points the app at it), runtime permissions are granted as a user
 * would, started screens are brought up, and the main looper is idled while replies arrive.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static BackendServer server;
    /** The screens the running test brought up and the system has not destroyed yet. */
    private static final List<ActivityController<?>> screens = new ArrayList<>();
    /** Whether the running test connected FileDownloader's service (its downloads settle after it). */
    private static boolean downloading;

    @BeforeClass
    public static void startServer() {
        if (server == null) {
            server = BackendServer.start(0);
            System.setProperty("xdj.server", "http://127.0.0.1:" + server.port());
        }
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    protected static void grantPermissions() {
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE);
    }

    /**
     * The phone's part for FileDownloader, for tests that download: the system runs its download
     * service and connects the app to it when the app binds it. Service and app share this JVM and
     * FileDownloader's state is process-wide: the app starts unbound, as a new app process does
     * (not bound to an earlier test's service), and the messages the new service takes over (to
     * pass on by IPC) go straight to the app's side, as the IPC callback would hand them over.
     */
    protected static void connectDownloadService() {
        Intent intent = new Intent(app(), FileDownloadService.SeparateProcessService.class);
        IBinder binder = Robolectric.buildService(FileDownloadService.SeparateProcessService.class, intent).create().get().onBind(intent);
        shadowOf(app()).setComponentNameAndServiceForBindService(intent.getComponent(), binder);
        ((ServiceConnection) ReflectionHelpers.getField(FileDownloadServiceProxy.getImpl(), "handler")).onServiceDisconnected(null);
        MessageSnapshotFlow.getImpl().setReceiver(new MessageSnapshotGate());
        downloading = true;
    }

    @After
    public void forgetScreens() {
        screens.clear();
    }

    /**
     * Lets the downloads the test's screens started end and hand over their last messages, so
     * that none reaches the next test (the main looper is reset between tests).
     */
    @After
    public void downloadsSettle() {
        if (downloading) {
            downloading = false;
            waitFor(() -> ReflectionHelpers.<Boolean>callInstanceMethod(FileDownloadList.getImpl(), "isEmpty"));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    /** Idles the main looper until the condition holds (replies come on RxJava's io threads). */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits while the clock runs (downloads, auto-advance, polling and delayed list states are delayed messages). */
    protected static void waitFor(BooleanSupplier condition) {
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return condition.getAsBoolean();
        });
    }

    /** Waits for the next screen that the app starts, and brings it up as the system would. */
    protected static <T extends Activity> T nextActivity(Class<T> expected) {
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(app()).getNextStartedActivity()) != null);
        if (!expected.getName().equals(next[0].getComponent().getClassName())) {
            throw new AssertionError("started " + next[0].getComponent().getClassName());
        }
        return bringUp(Robolectric.buildActivity(expected, next[0]));
    }

    protected static <T extends Activity> T launch(Class<T> screen) {
        return bringUp(Robolectric.buildActivity(screen));
    }

    /** Brings a screen up; the screens that finished are then destroyed, as the system does. */
    private static <T extends Activity> T bringUp(ActivityController<T> controller) {
        controller.setup();
        for (Iterator<ActivityController<?>> it = screens.iterator(); it.hasNext(); ) {
            ActivityController<?> screen = it.next();
            if (screen.get().isFinishing()) {
                screen.pause().stop().destroy();
                it.remove();
            }
        }
        screens.add(controller);
        return controller.get();
    }

    protected static void click(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Every text the screen shows, for assertions on what the user sees. */
    protected static String texts(View view) {
        StringBuilder sb = new StringBuilder();
        if (view instanceof TextView && view.isShown()) {
            sb.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                sb.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return sb.toString();
    }

    /** A GET of the backend replacement's app_api (the query after "?"), as another phone would make it. */
    protected static String serverGet(String query) {
        try (InputStream in = new URL("http://127.0.0.1:" + server.port() + "/app_api/?" + query).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The WeChat app's part: its reply to the app's callback screen, through the SDK's channel. */
    protected static WXEntryActivity wechatSendsReply(String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app().getPackageName();
        args.bundle = bundle;
        MMessageActV2.send(app(), args);
        return nextActivity(WXEntryActivity.class);
    }

    /** Taps "get code" and waits for the new SMS that the replacement sends to the phone. */
    protected static String sendCode(View screen, String phone) {
        String before = server.lastSmsCode(phone);
        click(screen.findViewById(R.id.tv_get_verification_code));
        waitUntil(() -> server.lastSmsCode(phone) != null && !server.lastSmsCode(phone).equals(before));
        return server.lastSmsCode(phone);
    }

    /**
     * A security-binding screen: a wrong SMS code is refused and binds nothing; the code sent to
     * the phone stores it as the bound phone and opens the home.
     */
    protected static void bindsOnlyWithTheSentCode(Activity binding, String phone, Supplier<String> boundPhone,
                                                   Class<? extends Activity> home) {
        ((EditText) binding.findViewById(R.id.et_user_phone)).setText(phone);
        click(binding.findViewById(R.id.rl_check_user_agreement));
        String code = sendCode(binding.getWindow().getDecorView(), phone);

        ((EditText) binding.findViewById(R.id.et_sms_verification_code)).setText(code.equals("0000") ? "1111" : "0000");
        click(binding.findViewById(R.id.tv_security_binding_login));
        waitUntil(() -> "验证码错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals("", boundPhone.get());
        assertFalse(binding.isFinishing());

        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        ((EditText) binding.findViewById(R.id.et_sms_verification_code)).setText(code);
        click(binding.findViewById(R.id.tv_security_binding_login));
        waitUntil(binding::isFinishing);
        assertEquals(phone, boundPhone.get());
        assertEquals(home.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
    }
}
