/*
 * Binds the exercise screen's views, including a BoardView, a question area and two RecyclerViews,
 * into its activity and releases them again in unbind. Construction chains to the base binding and
 * then fills each field by id. Every id is required. unbind nulls this class's fields before the
 * base's, and a second unbind call throws.
 */
package com.selsato.mobile.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseActivity_ViewBinding;
import com.selsato.mobile.custom.board.BoardView;

public class CourseExerciseActivity_ViewBinding extends BaseActivity_ViewBinding {
    private CourseExerciseActivity target;

    @UiThread
    public CourseExerciseActivity_ViewBinding(CourseExerciseActivity target) {
        // The search root is the whole window, so this constructor only works once the activity's
        // layout has been set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CourseExerciseActivity_ViewBinding(CourseExerciseActivity target, View source) {
        super(target, source);

        this.target = target;

        target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
        // The view at boardView must be a BoardView or a subclass of it, or the cast check throws
        // IllegalStateException when the binding is built.
        target.boardView = Utils.findRequiredViewAsType(source, R.id.boardView, "field 'boardView'", BoardView.class);
        target.flagImg = Utils.findRequiredViewAsType(source, R.id.flag_img, "field 'flagImg'", ImageView.class);
        target.chapter = Utils.findRequiredViewAsType(source, R.id.chapter, "field 'chapter'", TextView.class);
        target.sectionTitle = Utils.findRequiredViewAsType(source, R.id.section_title, "field 'sectionTitle'", TextView.class);
        target.question = Utils.findRequiredViewAsType(source, R.id.question, "field 'question'", TextView.class);
        target.replay = Utils.findRequiredViewAsType(source, R.id.replay, "field 'replay'", LinearLayout.class);
        target.nextQuestion = Utils.findRequiredViewAsType(source, R.id.next_question, "field 'nextQuestion'", LinearLayout.class);
        // The field name and id are both TIP exactly as written. The quoted text appears only in
        // the error message if the lookup fails.
        target.TIP = Utils.findRequiredViewAsType(source, R.id.TIP, "field 'TIP'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", TextView.class);
        target.answerTip = Utils.findRequiredViewAsType(source, R.id.answer_tip, "field 'answerTip'", TextView.class);
        target.selectRlv = Utils.findRequiredViewAsType(source, R.id.select_rlv, "field 'selectRlv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CourseExerciseActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target here makes any repeated unbind throw "Bindings already cleared." before a
        // field is touched.
        this.target = null;

        target.titleText = null;
        target.boardView = null;
        target.flagImg = null;
        target.chapter = null;
        target.sectionTitle = null;
        target.question = null;
        target.replay = null;
        target.nextQuestion = null;
        target.TIP = null;
        target.recyclerView = null;
        target.back = null;
        target.answerTip = null;
        target.selectRlv = null;

        // The base fields are cleared after this class's own fields.
        super.unbind();
    }
}
