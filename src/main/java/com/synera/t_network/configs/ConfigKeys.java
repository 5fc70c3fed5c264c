package com.synera.t_network.configs;

/**
 * Keys of the network configuration (settings.SettingsStore).
 */
public enum ConfigKeys {
    // 默认服务器地址 (String)
    API_HOST,
    // OkHttp 拦截器 (ArrayList<Interceptor>)
    INTERCEPTOR,
    // Retrofit 转换器 (Converter.Factory), 默认 Gson
    NET_FACTORY,
    // 不走系统代理 (Boolean)
    NET_NO_PROXY
}
