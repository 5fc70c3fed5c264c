package payload;

/** The text a message's payload shows in a list or a chat bubble: a text's content, a label for a picture or a video. */
public class PayloadTextFormatter {
    private static final PayloadTextFormatter INSTANCE = new PayloadTextFormatter();

    public static PayloadTextFormatter getInstance() {
        return INSTANCE;
    }

    public String format(int payloadType, String content) {
        switch (payloadType) {
            case 112:
                return "[图片]";
            case 113:
                return "[视频]";
            default:
                return content == null ? "" : content;
        }
    }

    public String formatPayload(int payloadType, String content) {
        return format(payloadType, content);
    }
}
