/*
 * Shows a searchable, letter-indexed list of countries with their dialing codes and saves the one
 * the user taps. initView loads every country into allCountries and copies it into
 * selectedCountries, which backs the CAdapter. It also wires a search box that refilters
 * selectedCountries on each edit, and a side letter bar that scrolls the list to a letter's
 * header. Row and header colours depend on isBlack, which onResume reads from the saved theme. A
 * tap stores the code in shared preferences under "GLOBAL_CODE" and finishes with RESULT_OK, so
 * the caller reads the choice from preferences rather than from a result intent.
 */
package com.selsato.mobile.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseVActivity;
import com.selsato.mobile.bean.CheckLifeCourse;
import com.selsato.mobile.custom.XLinearLayoutManager;
import com.selsato.mobile.databinding.ActivityGlobalCodePickerBinding;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.selsato.mobile.utils.global_roaming.Country;
import com.selsato.mobile.utils.global_roaming.LetterHolder;
import com.selsato.mobile.utils.global_roaming.PyAdapter;
import com.selsato.mobile.utils.global_roaming.PyEntity;
import com.selsato.mobile.utils.global_roaming.VH;

import java.util.ArrayList;
import java.util.List;

import app.callback2.CourseUserDispatcher;

/**
 * 全球区号
 */
public class GlobalCodeActivity extends BaseVActivity<Object, ActivityGlobalCodePickerBinding> {
    /**
     * True when the saved theme is "THEME_BLACK"; both bind methods of CAdapter check it, so rows
     * bound after onResume pick up the current theme.
     */
    private boolean isBlack;
    /**
     * The subset currently shown; the adapter is built on this list, and each search edit clears
     * and refills it in place.
     */
    private ArrayList<Country> selectedCountries = new ArrayList<>();
    /**
     * The full country list, loaded in initView; searches always filter from this copy, so
     * clearing the search brings every country back.
     */
    private ArrayList<Country> allCountries = new ArrayList<>();

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // Clearing both lists first keeps a repeated initView from appending duplicates.
        allCountries.clear();
        allCountries.addAll(Country.getAll(GlobalCodeActivity.this, null));
        selectedCountries.clear();
        selectedCountries.addAll(allCountries);

        CAdapter adapter = new CAdapter(selectedCountries);

        dataBinding.rvPick.setAdapter(adapter);
        XLinearLayoutManager manager = new XLinearLayoutManager(GlobalCodeActivity.this);
        dataBinding.rvPick.setLayoutManager(manager);
        dataBinding.rvPick.setAdapter(adapter);
        dataBinding.rvPick.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // Emptying the text also fires afterTextChanged below, which hides this button and
        // restores the full list.
        dataBinding.searchLayout.clearEtUser.setOnClickListener(view -> dataBinding.searchLayout.etSearch.setText(""));

        dataBinding.searchLayout.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The clear button is shown only while there is text to clear.
                if ("".equals(dataBinding.searchLayout.etSearch.getText().toString())) {
                    dataBinding.searchLayout.clearEtUser.setVisibility(View.GONE);
                } else {
                    dataBinding.searchLayout.clearEtUser.setVisibility(View.VISIBLE);
                }
                // Case-insensitive substring match on the country name: typing "Ind" becomes "ind"
                // and keeps any name containing it anywhere, not just at the start. An empty
                // keyword matches every name, because contains("") is true.
                String keyWord = editable.toString();
                selectedCountries.clear();
                for (Country country : allCountries) {
                    if (country.name.toLowerCase().contains(keyWord.toLowerCase())) {
                        selectedCountries.add(country);
                    }
                }
                // Hands the refilled list to the adapter so the visible rows follow the new
                // subset.
                adapter.update(selectedCountries);
            }
        });

        dataBinding.side.setTouchColor(false);
        dataBinding.side.setTextView(dataBinding.tvLetter);
        dataBinding.side.setOnTouchingLetterChangedListener(s -> {
            dataBinding.tvLetter.setVisibility(View.VISIBLE);
            dataBinding.tvLetter.setText(s);
            // A result of -1 means no position was found for the letter, and the list stays where
            // it is; otherwise offset 0 puts that position at the top.
            int l = adapter.getLetterPosition(s);
            if (l != -1) {
                manager.scrollToPositionWithOffset(l, 0);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        activityVBaseBinding.baseTitleBar.setVisibility(View.GONE);
        // Re-read on every resume so a theme change made elsewhere applies to rows bound
        // afterwards.
        isBlack = "THEME_BLACK".equals(SharedPreferencesUtil.getThemeColor(this));
    }

    @Override
    public Object getPresenter() {
        return null;
    }

    @Override
    public void onPresenterDestroy() {

    }

    @Override
    public void checkLifeCourseUserSuc(CheckLifeCourse checkLifeCourse) {
        CourseUserDispatcher.notifyCheckUserSuccess(this, checkLifeCourse);
    }

    @Override
    public void checkLifeCourseUserFailed(String code) {
        CourseUserDispatcher.notifyCheckUserFailed(this, code);
    }

    /**
     * Binds the two kinds of rows PyAdapter supplies: country entries, inflated from item_country,
     * and letter headers, inflated from item_pylib_letter.
     */
    public class CAdapter extends PyAdapter<RecyclerView.ViewHolder> {
        public CAdapter(List<? extends PyEntity> data) {
            super(data);
        }

        @Override
        public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
            return new VH(getLayoutInflater().inflate(R.layout.item_country, parent, false));
        }

        @Override
        public void onBindHolder(RecyclerView.ViewHolder holder, PyEntity data, int position) {
            VH vh = (VH) holder;
            Country country = (Country) data;
            // Colours are set on every bind, not once at creation, because a recycled holder may
            // have been bound under the other theme.
            if (isBlack) {
                setTextColor(vh, ContextCompat.getColor(GlobalCodeActivity.this, R.color.white));
            } else {
                setTextColor(vh, ContextCompat.getColor(GlobalCodeActivity.this, R.color.black));
            }
            vh.tvName.setText(country.name);
            // The code is stored without a plus sign; the plus is added only for display.
            vh.tvCode.setText("+" + country.code);

            holder.itemView.setOnClickListener(v -> {
                SharedPreferencesUtil.putStringSp(GlobalCodeActivity.this, "GLOBAL_CODE", String.valueOf(country.code));
                GlobalCodeActivity.this.setResult(RESULT_OK);
                finish();
            });
        }

        @Override
        public RecyclerView.ViewHolder onCreateLetterHolder(ViewGroup parent, int viewType) {
            return new LetterHolder(getLayoutInflater().inflate(R.layout.item_pylib_letter, parent, false));
        }

        @Override
        public void onBindLetterHolder(RecyclerView.ViewHolder holder, LetterEntity data, int position) {
            LetterHolder letterHolder = (LetterHolder) holder;
            // Header letters are upper-cased for display, whatever case the adapter stores them
            // in.
            letterHolder.textView.setText(data.letter.toUpperCase());
            if (isBlack) {
                letterHolder.textView.setBackgroundColor(ContextCompat.getColor(GlobalCodeActivity.this, R.color.black_60));
                letterHolder.textView.setTextColor(ContextCompat.getColor(GlobalCodeActivity.this, R.color.global_code_d));
            } else {
                letterHolder.textView.setBackgroundColor(ContextCompat.getColor(GlobalCodeActivity.this, R.color.white_d6));
                letterHolder.textView.setTextColor(ContextCompat.getColor(GlobalCodeActivity.this, R.color.global_code_nd));
            }
        }
    }

    /**
     * Applies one colour to both the name and the code text of a country row.
     */
    private void setTextColor(VH vh, int color) {
        vh.tvName.setTextColor(color);
        vh.tvCode.setTextColor(color);
    }

}
