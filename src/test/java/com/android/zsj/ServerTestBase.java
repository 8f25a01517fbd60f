package com.android.zsj;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.test.core.app.ApplicationProvider;

import com.android.zsj.entity.LoginEntity;
import com.android.zsj.entity.UserInfoEntity;
import com.android.zsj.stub.ApiServer;
import com.android.zsj.stub.ApiStore;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

/**
 * Base of every test class whose screens reach the API: one API server stand-in per JVM (per
 * Robolectric sandbox), set as the setting zsj.api.url before the app's DataRepository and ApiUrl
 * first read it.
 */
public abstract class ServerTestBase {

    protected static final ApiServer SERVER = startServer();
    private static int accounts;

    private static ApiServer startServer() {
        try {
            return ApiServer.shared();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    protected final Application app = ApplicationProvider.getApplicationContext();

    /**
     * The app's view models outlive a test: each test starts after the server has been quiet (no
     * earlier test's answer left to arrive: a 401 logs the app out), logged out.
     */
    @Before
    public void loggedOut() throws ReflectiveOperationException {
        quiet();
        runDroppedPosts(AppContextKt.getAppViewModel(), AppContextKt.getUserViewModel(), AppContextKt.getBleViewModel());
        AppContextKt.getUserViewModel().getUserInfoEntity().setValue(null);
    }

    /**
     * A LiveData posts once until its post runs; a post queued when an earlier test ended was
     * dropped with that test's main looper, and would hold back every later post of that LiveData.
     */
    private static void runDroppedPosts(Object... viewModels) throws ReflectiveOperationException {
        Field pending = LiveData.class.getDeclaredField("mPendingData"), notSet = LiveData.class.getDeclaredField("NOT_SET");
        Field post = LiveData.class.getDeclaredField("mPostValueRunnable");
        for (Field f : new Field[]{pending, notSet, post}) {
            f.setAccessible(true);
        }
        for (Object model : viewModels) {
            for (Field f : model.getClass().getDeclaredFields()) {
                if (LiveData.class.isAssignableFrom(f.getType())) {
                    f.setAccessible(true);
                    LiveData<?> data = (LiveData<?>) f.get(model);
                    if (data != null && pending.get(data) != notSet.get(null)) {
                        ((Runnable) post.get(data)).run();
                    }
                }
            }
        }
    }

    /** Waits until the server has been quiet for half a second (at most 5 s), running the main looper. */
    @After
    public void quiet() {
        long end = System.currentTimeMillis() + 5_000;
        while (SERVER.quietMillis() < 500 && System.currentTimeMillis() < end) {
            idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        idle();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (requests run on IO threads), at most 10 s. */
    protected static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** A new account on the server (its code sent and used), on a phone no other test took; returns the phone. */
    protected static String newAccount(String password) {
        ApiStore store = SERVER.store();
        synchronized (store) {
            String phone;
            do {
                phone = String.format("136%08d", ++accounts);
            } while (store.userNamed(phone) != null);
            store.register(phone, password, store.sendCode(phone));
            return phone;
        }
    }

    /** Logs the app in as LoginViewModel does with appLogin's token: stored, then the user's info loaded. */
    protected static UserInfoEntity signIn(String phone, String password) {
        String token;
        synchronized (SERVER.store()) {
            token = SERVER.store().login(phone, password);
        }
        UserInfoEntity before = userInfo();
        AppContextKt.getUserViewModel().login(new LoginEntity(token));
        await(() -> userInfo() != before && userInfo() != null && phone.equals(userInfo().getUserName()));
        return userInfo();
    }

    /** Binds glasses to the account on the server, with a new customer, as a bind on another phone leaves it. */
    protected static void bindGlasses(String phone, String sn) {
        ApiStore store = SERVER.store();
        synchronized (store) {
            JsonObject user = store.userNamed(phone);
            store.bind(user, sn, store.addCustomer(user, new JsonObject()));
        }
    }

    protected static UserInfoEntity userInfo() {
        return AppContextKt.getUserViewModel().getUserInfoEntity().getValue();
    }
}
