// Stand-in for libGDX's Android application: the engine's Android host and its renderer are not rebuilt here.
package com.badlogic.gdx.backends.android;

import android.app.Activity;
import android.view.MotionEvent;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessFileHandle;
import com.badlogic.gdx.backends.headless.HeadlessPreferences;
import com.badlogic.gdx.backends.headless.mock.input.MockInput;
import com.badlogic.gdx.graphics.GL20;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;

/**
 * Runs the game on libGDX's headless backend: create(), then render() every frame, until the
 * activity is destroyed. Touch-downs reach the game in the next frame, local files and preferences
 * live in the app's files dir, and the GL draws nothing.
 */
public class AndroidApplication extends Activity {
    private HeadlessApplication app;
    private final Touches touches = new Touches();

    public void initialize(ApplicationListener listener, AndroidApplicationConfiguration config) {
        File dir = getFilesDir();
        app = new HeadlessApplication(listener) {
            @Override
            protected void mainLoop() {
                Gdx.gl = Gdx.gl20 = gl();
                Gdx.input = touches;
                Gdx.files = (Files) Proxy.newProxyInstance(Files.class.getClassLoader(), new Class<?>[]{Files.class},
                        (proxy, method, args) -> method.getName().equals("local")
                                ? new HeadlessFileHandle(new File(dir, (String) args[0]), Files.FileType.Absolute)
                                : method.invoke(files, args));
                super.mainLoop();
            }

            @Override
            public Preferences getPreferences(String name) {
                return new HeadlessPreferences(new HeadlessFileHandle(new File(dir, name), Files.FileType.Absolute));
            }
        };
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (app != null && event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            app.postRunnable(() -> touches.frame = Gdx.graphics.getFrameId() + 1);
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected void onDestroy() {
        if (app != null) {
            app.exit();
        }
        super.onDestroy();
    }

    /**
     * A GL that draws nothing: ints and ids answer 1 (shaders compile, programs link), and so does
     * every IntBuffer it is asked to fill.
     */
    private static GL20 gl() {
        return (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class<?>[]{GL20.class}, (proxy, method, args) -> {
            for (Object arg : args == null ? new Object[0] : args) {
                if (arg instanceof IntBuffer && ((IntBuffer) arg).hasRemaining()) {
                    ((IntBuffer) arg).put(((IntBuffer) arg).position(), 1);
                }
            }
            Class<?> type = method.getReturnType();
            return type == int.class ? (Object) 1 : type == boolean.class ? (Object) true : type == String.class ? "" : null;
        });
    }

    /**
     * justTouched() is true in the frame after a touch-down, as the Android backend's input is.
     */
    private static class Touches extends MockInput {
        volatile long frame = -1;

        @Override
        public boolean justTouched() {
            return Gdx.graphics.getFrameId() == frame;
        }
    }
}
