/*
 * Starts libGDX once per JVM on the headless backend, with a no-op GL, a fixed 1080×1920 graphics
 * object and internal files served from a temp folder of three small PNG files. The first start()
 * builds all of these and keeps them in static fields. Later calls only put those objects back
 * into the Gdx globals, with a fresh no-op GL. assets is the marker that the first setup finished,
 * and tests use it to build their data paths.
 */
package app.graphics;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.PixmapIO;

import java.io.File;
import java.lang.reflect.Proxy;

import stub.NoOpGL20;

/**
 * libGDX on the headless backend (its loader picks the x86_64 or arm64 natives) with the no-op GL
 * stand-in and a 1080x1920 screen. Internal files come from a temp folder holding small images.
 * A later start() puts these globals back (an Android backend started since replaces them).
 */
public final class HeadlessGdx {
    public static File assets;
    private static Application app;
    private static Graphics graphics;
    private static Files files;

    public static synchronized void start() throws Exception {
        // A repeat call must restore every global, since a backend started in between may have
        // replaced them.
        if (assets != null) {
            Gdx.app = app;
            Gdx.gl = Gdx.gl20 = NoOpGL20.create();
            Gdx.graphics = graphics;
            Gdx.files = files;
            return;
        }
        HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
        config.updatesPerSecond = -1;
        app = new HeadlessApplication(new ApplicationAdapter() {
        }, config);
        Gdx.gl = Gdx.gl20 = NoOpGL20.create();
        Gdx.graphics = graphics = new MockGraphics() {
            @Override
            public int getWidth() {
                return 1080;
            }

            @Override
            public int getHeight() {
                return 1920;
            }
        };
        File dir = java.nio.file.Files.createTempDirectory("gdx").toFile();
        // A single blank 4×2 RGBA pixmap is written under all three names; writing a PNG named
        // .jpg is accepted because only the decoded pixels are used.
        Pixmap pixmap = new Pixmap(4, 2, Pixmap.Format.RGBA8888);
        for (String name : new String[]{"logo.png", "preview.jpg", "drop.png"}) {
            PixmapIO.writePNG(new FileHandle(new File(dir, name)), pixmap);
        }
        pixmap.dispose();
        // The headless backend's Files is kept before the swap so that the proxy can hand every
        // call except internal() on to it.
        Files headless = Gdx.files;
        Gdx.files = files = (Files) Proxy.newProxyInstance(Files.class.getClassLoader(), new Class<?>[]{Files.class},
                (proxy, method, args) -> method.getName().equals("internal")
                        ? new FileHandle(new File(dir, (String) args[0])) : method.invoke(headless, args));
        // Set last, so that a failure earlier in the setup leaves assets null and the next start()
        // runs the whole setup again.
        assets = dir;
    }
}
