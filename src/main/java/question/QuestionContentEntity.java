/*
 * Mutable row model; the constructor leaves imageUrl null and expanded false.
 */
package question;

/**
 * 常见问题的一条问答;expanded 为展开显示答案
 */
public class QuestionContentEntity {
    public String title;
    public String content;
    public String imageUrl;
    public boolean expanded;

    public QuestionContentEntity(String title, String content) {
        this.title = title;
        this.content = content;
    }
}
