/*
 * Process-wide access point for one NetFramework: a lazily created singleton holds a static
 * framework that initNetFramework sets and initializes and that getFramework returns.
 */
package com.galtator.Shopping.network.manager;

import android.app.Application;

import com.galtator.Shopping.network.netinterface.NetFramework;

import java.util.Objects;

/**
 * @description :   描述:网络管理
 */
public class NetManager {

    private static NetFramework sFramework;

    public static NetManager getInstance() {
        return NetManagerBean.sManager;
    }

    private static class NetManagerBean {

        public static NetManager sManager = new NetManager();
    }

    private  NetManager() {
    }

    /**
     * 初始化网络框架（一般在Application里初始化）
     *
     * @param frameworkDelegate
     * @param app
     */
    public  void initNetFramework(NetFramework frameworkDelegate,Application app) {
        // Must run before any getFramework call, or getFramework throws NullPointerException; a
        // second call replaces the shared framework and initializes the new one.
        sFramework = Objects.requireNonNull(frameworkDelegate);
        sFramework.init(app);
    }

    /**
     * 获取网络框架
     *
     * @return
     */
    public NetFramework getFramework() {
        return Objects.requireNonNull(sFramework);
    }
}
