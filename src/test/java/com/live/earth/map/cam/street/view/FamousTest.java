package com.live.earth.map.cam.street.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import backend.BackendServer;

import com.alibaba.fastjson.JSON;
import com.live.earth.map.cam.street.view.activity.main.MainActivity;
import com.live.earth.map.cam.street.view.bean.FamousAttractionsBean;
import com.live.earth.map.cam.street.view.tools.AppDriver;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import storage.FileLocator;

/** Famous attractions (issue 10), from the program's start against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class FamousTest {
    private BackendServer server;

    @Before
    public void startServer() throws Exception {
        server = BackendServer.start(0);
        System.setProperty("live.earth.api.baseUrl", server.baseUrl());
    }

    @After
    public void stopServer() {
        System.clearProperty("live.earth.api.baseUrl");
        server.stop();
    }

    @Test
    public void mainScreenKeepsEveryContinentsAttractionsForTheFamousScreens() throws Exception {
        MainActivity main = startToMainScreen();
        File file = new FileLocator(main, 26).getFile();
        waitFor(file::exists);
        List<FamousAttractionsBean> kept = JSON.parseArray(
                new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8), FamousAttractionsBean.class);
        Set<String> continents = new HashSet<>();
        for (FamousAttractionsBean bean : kept) {
            continents.add(bean.getContinent());
            assertTrue(bean.getFamousChildBeanList() != null && !bean.getFamousChildBeanList().isEmpty());
        }
        assertEquals(8, kept.size());
        assertTrue(continents.size() > 1);
    }

    /** Launcher -> splash -> paywall (closed) -> retain dialog (cancelled) -> main screen. */
    private static MainActivity startToMainScreen() {
        AppDriver driver = new AppDriver(10_000).launch();
        driver.click("ivSubNewClose");
        driver.click("tvSubscribeGuideCancel");
        assertEquals(MainActivity.class, driver.activity().getClass());
        return (MainActivity) driver.activity();
    }

    /** The network runs on real threads: let the main looper run and wait, up to 10 s. */
    private static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
