/*
 * Mutable title and selected flag of one category tab, set at construction.
 */
package question;

/**
 * 常见问题的分类标题(CommonQuestionActivity 顶部一栏)
 */
public class QuestionTitleEntity {
    public String title;
    public boolean selected;

    public QuestionTitleEntity(String title, boolean selected) {
        this.title = title;
        this.selected = selected;
    }
}
