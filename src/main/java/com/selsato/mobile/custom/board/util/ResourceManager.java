package com.selsato.mobile.custom.board.util;

/**
 * 资源路径：主题、棋子图片和音效都以带前缀的字符串保存，例如 "drawable://2131165668"、"raw://2131689497"。
 * The prefix tells where the resource is loaded from; the rest is a resource id or a path.
 */
public class ResourceManager {

    public enum ResourcePath {
        DRAWABLE_ID("drawable://"),
        RAW("raw://"),
        FILE("file://"),
        ASSETS("assets://");

        public final String prefix;

        ResourcePath(String prefix) {
            this.prefix = prefix;
        }

        /**
         * 加上本类前缀
         */
        public String wrap(String path) {
            return prefix + path;
        }

        public boolean belongsTo(String path) {
            return path != null && path.startsWith(prefix);
        }

        /**
         * 去掉本类前缀；不属于本类的路径原样返回
         */
        public String stripPrefix(String path) {
            return belongsTo(path) ? path.substring(prefix.length()) : path;
        }
    }
}
