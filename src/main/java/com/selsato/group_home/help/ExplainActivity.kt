/*
 * Shows a scrollable help page whose title and rows depend on a string extra in the launching
 * Intent. initView creates an empty item list. initData then reads the theme preference and the
 * EXPLAIN_TYPE extra, and calls at most one populate method, which sets the title and appends text
 * and image entries in display order. It finally hands the list to an ExplainAdapter on a vertical
 * RecyclerView. The item list and the darkTheme flag are the state that initData shares with the
 * populate methods, so both are set before any populate method runs.
 */
package com.selsato.group_home.help

import androidx.recyclerview.widget.LinearLayoutManager
import com.selsato.mobile.R
import holder.ItemHolder
import com.selsato.mobile.activity.SettingLanguageActivity
import com.selsato.mobile.base.BaseVActivity
import com.selsato.mobile.databinding.ActivityExplainBinding
import com.selsato.mobile.utils.SharedPreferencesUtil
import java.util.Locale

/**
 * There is no presenter (type argument Any, getPresenter returns null). All of the page's work
 * happens in the initView and initData overrides of BaseVActivity.
 */
class ExplainActivity : BaseVActivity<Any, ActivityExplainBinding>() {
    /**
     * Holds the rows of the page in index order. Each entry is an ItemHolder built from either an
     * already resolved string or a mipmap resource id. The field is lateinit, so reading it in
     * initData or a populate method before initView has assigned it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var explainItems: MutableList<ItemHolder>
    /**
     * True only when the stored theme value equals "THEME_BLACK"; any other value leaves it false.
     * It is read only by populateAnalysis, to choose between two header images.
     */
    private var darkTheme: Boolean = false

    /**
     * Assigns the list that every populate method appends to. initData reads this lateinit field,
     * so this assignment has to happen before initData.
     */
    override fun initView() {
        explainItems = ArrayList()
    }

    /**
     * Returns null because this screen has no presenter, and onPresenterDestroy below accordingly
     * has nothing to release.
     */
    override fun getPresenter(): Any? =
        null

    override fun onPresenterDestroy() {

    }

    /**
     * Runs the whole fill in three steps: the theme flag, then the content for the requested type,
     * then the adapter setup. The flag must be read before the dispatch because populateAnalysis
     * consults it while appending. If it were moved after the when, the light header would always
     * be chosen. Example: extra "analysis" with theme "THEME_BLACK" puts
     * ic_explain_analysis_item_head_1 at index 12.
     */
    override fun initData() {
        darkTheme =
            "THEME_BLACK" == SharedPreferencesUtil.getThemeColor(this)
        // The key is the companion's EXPLAIN_TYPE, and callers must store one of the companion's
        // value strings under it. An Intent without this extra yields null here.
        val explainType = intent.getStringExtra(EXPLAIN_TYPE)
        // Matching is an exact, case-sensitive string comparison, and there is no else branch. A
        // null or unrecognised value such as "Play" calls no populate method. The title is then
        // left untouched by this class, and the adapter below receives an empty list.
        if (null != explainType) when (explainType) {
            LIFE_DEATH_QUESTION -> {
                populateLifeAndDeath()
            }

            PLAY_RULES_EXPLAIN -> {
                populatePlay()
            }

            ANALYSIS_EXPLAIN -> {
                populateAnalysis()
            }

            REPORT_EXPLAIN -> {
                populateReport()
            }

            RANK_EXPLAIN -> {
                populateRank()
            }

            PREDICT -> {
                populatePredictScore()
            }

            SPECIAL_TRAIN -> {
                populateSpecialTrain()
            }

            BREAK_THROUGH -> {
                populateBreakThrough()
            }

            SHARE_KIFU_SGF -> {
                populateShareKifuSgf()
            }

            SHARE_KIFU_LINK -> {
                populateShareKifuLink()
            }

            LIVE -> {
                populateLive()
            }

            EXPLAIN_CARD -> {
                populateCard()
            }

            LIFE -> {
                populateLife()
            }

        }
        // Built only after the dispatch, so the single setList call sees every entry the chosen
        // populate method appended.
        val explainAdapter = ExplainAdapter(this)
        explainAdapter.setList(explainItems)
        // LinearLayoutManager(this) stacks rows vertically, so list index 0 is the top row and the
        // order of add calls is the on-screen order.
        dataBinding.rlv.layoutManager = LinearLayoutManager(this)
        dataBinding.rlv.adapter = explainAdapter
    }

    /**
     * Fills the shared-link page with 13 entries: 7 texts and 6 images, opening with two texts and
     * then alternating text and image. Each populate method sets the title first and then appends.
     * The sequence of add calls is the display order, so swapping two lines swaps two rows.
     */
    private fun populateShareKifuLink() {
        activityVBaseBinding.titleText.text =
            getString(R.string.str_explain_title_share_kifu_link_game)
        explainItems.add(ItemHolder(getString(R.string.str_explain_share_special_item1)))
        explainItems.add(ItemHolder(getString(R.string.str_explain_share_special_item2)))
        explainItems.add(ItemHolder(R.mipmap.ic_explain_share_special_1))
        explainItems.add(ItemHolder(getString(R.string.str_explain_share_special_item3)))
        explainItems.add(ItemHolder(R.mipmap.ic_explain_share_special_2))
        explainItems.add(ItemHolder(getString(R.string.str_explain_share_special_item4)))
        explainItems.add(ItemHolder(R.mipmap.ic_explain_share_special_3))
        explainItems.add(ItemHolder(getString(R.string.str_explain_share_special_item5)))
        explainItems.add(ItemHolder(R.mipmap.ic_explain_share_special_4))
        explainItems.add(ItemHolder(getString(R.string.str_explain_share_special_item6)))
        explainItems.add(ItemHolder(R.mipmap.ic_explain_share_special_5))
        explainItems.add(ItemHolder(getString(R.string.str_explain_share_special_item7)))
        explainItems.add(ItemHolder(R.mipmap.ic_explain_share_special_6))
    }

    /**
     * Fills the SGF-sharing page with 19 entries: 10 texts and 9 images. Image runs vary in
     * length; str_explain_share_item5 is followed by three images (ic_explain_share_kifu_2 to _4)
     * before the next text. The page always ends with ic_explain_share_kifu_last.
     */
    private fun populateShareKifuSgf() {
        activityVBaseBinding.titleText.text = getString(R.string.str_explain_just_someone_share)
        explainItems.add(ItemHolder(getString(R.string.str_explain_share_item1)))
        explainItems.add(ItemHolder(getString(R.string.str_explain_share_item2)))
        explainItems.add(ItemHolder(getString(R.string.str_explain_share_item3)))
        explainItems.add(ItemHolder(R.mipmap.ic_explain_share_kifu))
        explainItems.add(ItemHolder(getString(R.string.str_explain_share_item4)))
        explainItems.add(ItemHolder(R.mipmap.ic_explain_share_kifu_1))
        explainItems.add(ItemHolder(getString(R.string.str_explain_share_item5)))
        explainItems.add(ItemHolder(R.mipmap.ic_explain_share_kifu_2))
        explainItems.add(ItemHolder(R.mipmap.ic_explain_share_kifu_3))
        explainItems.add(ItemHolder(R.mipmap.ic_explain_share_kifu_4))
        explainItems.add(ItemHolder(getString(R.string.str_explain_share_item6)))
        explainItems.add(ItemHolder(R.mipmap.ic_explain_share_kifu_5))
        explainItems.add(ItemHolder(getString(R.string.str_explain_share_item7)))
        explainItems.add(ItemHolder(getString(R.string.str_explain_share_item8)))
        explainItems.add(ItemHolder(R.mipmap.ic_explain_share_kifu_6))
        explainItems.add(ItemHolder(getString(R.string.str_explain_share_item9)))
        explainItems.add(ItemHolder(R.mipmap.ic_explain_share_kifu_7))
        explainItems.add(ItemHolder(getString(R.string.str_explain_share_item10)))
        explainItems.add(ItemHolder(R.mipmap.ic_explain_share_kifu_last))
    }

    /**
     * Fills the life-and-death page with 17 entries. The resource numbers do not follow display
     * order: str_explain_life_death_item1 and ic_explain_life_death_item0 appear at indices 12 and
     * 13, after item6. Renaming or renumbering resources therefore changes nothing on screen; only
     * the order of these calls does.
     */
    private fun populateLifeAndDeath() {
        activityVBaseBinding.titleText.text = getString(R.string.str_explain_life_death_question)
        explainItems.add(ItemHolder(getString(R.string.str_explain_life_death_item2)))
        explainItems.add(ItemHolder(R.mipmap.ic_explain_life_death_item1))
        explainItems.add(ItemHolder(getString(R.string.str_explain_life_death_item3)))
        explainItems.add(ItemHolder(R.mipmap.ic_explain_life_death_item2))
        explainItems.add(ItemHolder(getString(R.string.str_explain_life_death_item4)))
        explainItems.add(ItemHolder(R.mipmap.ic_explain_life_death_item3))
        explainItems.add(ItemHolder(R.mipmap.ic_explain_life_death_item4))
        explainItems.add(ItemHolder(getString(R.string.str_explain_life_death_item5)))
        explainItems.add(ItemHolder(R.mipmap.ic_explain_life_death_item5))
        explainItems.add(ItemHolder(R.mipmap.ic_explain_life_death_item6))
        explainItems.add(ItemHolder(getString(R.string.str_explain_life_death_item6)))
        explainItems.add(ItemHolder(R.mipmap.ic_explain_life_death_item7))
        explainItems.add(ItemHolder(getString(R.string.str_explain_life_death_item1)))
        explainItems.add(ItemHolder(R.mipmap.ic_explain_life_death_item0))
        explainItems.add(ItemHolder(getString(R.string.str_explain_life_death_item7)))
        explainItems.add(ItemHolder(R.mipmap.ic_explain_life_death_item8))
        explainItems.add(ItemHolder(R.mipmap.ic_explain_life_death_item9))
    }

    /**
     * Fills a text-only page of 11 strings. The last two use str_school_life_card_item10 and
     * item11 rather than the str_explain_life keys, so edits to those two strings also show up
     * here.
     */
    private fun populateLife() {
        activityVBaseBinding.titleText.text = getString(R.string.str_explain_life)
        explainItems.add(ItemHolder(getString(R.string.str_explain_life_item1)))
        explainItems.add(ItemHolder(getString(R.string.str_explain_life_item2)))
        explainItems.add(ItemHolder(getString(R.string.str_explain_life_item3)))
        explainItems.add(ItemHolder(getString(R.string.str_explain_life_item4)))
        explainItems.add(ItemHolder(getString(R.string.str_explain_life_item5)))
        explainItems.add(ItemHolder(getString(R.string.str_explain_life_item6)))
        explainItems.add(ItemHolder(getString(R.string.str_explain_life_item7)))
        explainItems.add(ItemHolder(getString(R.string.str_explain_life_item8)))
        explainItems.add(ItemHolder(getString(R.string.str_explain_life_item9)))
        explainItems.add(ItemHolder(getString(R.string.str_school_life_card_item10)))
        explainItems.add(ItemHolder(getString(R.string.str_school_life_card_item11)))
    }

    /**
     * Fills the live page with eight strict text-then-image pairs, item1 through item8, giving 16
     * entries and an image as the last row.
     */
    private fun populateLive() {
        activityVBaseBinding.titleText.text = getString(R.string.str_explain_live)
        explainItems.add(ItemHolder(getString(R.string.str_explain_live_item1)))
        explainItems.add(ItemHolder(R.mipmap.ic_explain_live_item1))
        explainItems.add(ItemHolder(getString(R.string.str_explain_live_item2)))
        explainItems.add(ItemHolder(R.mipmap.ic_explain_live_item2))
        explainItems.add(ItemHolder(getString(R.string.str_explain_live_item3)))
        explainItems.add(ItemHolder(R.mipmap.ic_explain_live_item3))
        explainItems.add(ItemHolder(getString(R.string.str_explain_live_item4)))
        explainItems.add(ItemHolder(R.mipmap.ic_explain_live_item4))
        explainItems.add(ItemHolder(getString(R.string.str_explain_live_item5)))
        explainItems.add(ItemHolder(R.mipmap.ic_explain_live_item5))
        explainItems.add(ItemHolder(getString(R.string.str_explain_live_item6)))
        explainItems.add(ItemHolder(R.mipmap.ic_explain_live_item6))
        explainItems.add(ItemHolder(getString(R.string.str_explain_live_item7)))
        explainItems.add(ItemHolder(R.mipmap.ic_explain_live_item7))
        explainItems.add(ItemHolder(getString(R.string.str_explain_live_item8)))
        explainItems.add(ItemHolder(R.mipmap.ic_explain_live_item8))
    }

    /**
     * Fills the card page, which is a single image with no text rows.
     */
    private fun populateCard() {
        activityVBaseBinding.titleText.text = getString(R.string.str_explain_card)
        explainItems.add(ItemHolder(R.mipmap.ic_school_life_card_explain))
    }

    /**
     * Fills the play-rules page, the longest one. It appends 28 fixed entries, then at most one
     * language-dependent image, then 12 fixed entries. Example: with tag "ja" the page has 41
     * entries and ic_explain_os_japan sits at index 28. With tag "fr" it has 40 entries, and
     * str_explain_play_rules_item15 moves up to index 28.
     */
    private fun populatePlay() {
        activityVBaseBinding.titleText.text = getString(R.string.str_explain_play_rules)
        explainItems.add(ItemHolder(getString(R.string.str_explain_play_rules_description)))
        explainItems.add(ItemHolder(R.mipmap.ic_explain_play_rules_item1))
        explainItems.add(ItemHolder(getString(R.string.str_explain_play_rules_recommend)))
        explainItems.add(ItemHolder(R.mipmap.ic_explain_play_rules_recommend_1))
        explainItems.add(ItemHolder(R.mipmap.ic_explain_play_rules_recommend_2))
        explainItems.add(ItemHolder(R.mipmap.ic_explain_play_rules_recommend_3))
        explainItems.add(ItemHolder(getString(R.string.str_explain_play_rules_item1)))
        explainItems.add(ItemHolder(R.mipmap.ic_explain_play_rules_item2))
        explainItems.add(ItemHolder(getString(R.string.str_explain_play_rules_item2)))
        explainItems.add(ItemHolder(R.mipmap.ic_explain_play_rules_item3))
        explainItems.add(ItemHolder(getString(R.string.str_explain_play_rules_item3)))
        explainItems.add(ItemHolder(R.mipmap.ic_explain_play_rules_item4))
        explainItems.add(ItemHolder(R.mipmap.ic_explain_play_rules_item5))
        explainItems.add(ItemHolder(getString(R.string.str_explain_play_rules_item4)))
        explainItems.add(ItemHolder(R.mipmap.ic_explain_play_rules_item6))
        explainItems.add(ItemHolder(getString(R.string.str_explain_play_rules_item5)))
        explainItems.add(ItemHolder(R.mipmap.ic_explain_play_rules_item7))
        explainItems.add(ItemHolder(getString(R.string.str_explain_play_rules_item6)))
        explainItems.add(ItemHolder(R.mipmap.ic_explain_play_rules_item8))
        explainItems.add(ItemHolder(getString(R.string.str_explain_play_rules_item7)))
        explainItems.add(ItemHolder(R.mipmap.ic_explain_play_rules_item9))
        explainItems.add(ItemHolder(getString(R.string.str_explain_play_rules_item8)))
        explainItems.add(ItemHolder(R.mipmap.ic_explain_play_rules_item11))
        explainItems.add(ItemHolder(getString(R.string.str_explain_play_rules_item9)))
        explainItems.add(ItemHolder(R.mipmap.ic_explain_play_rules_item12))
        explainItems.add(ItemHolder(getString(R.string.str_explain_play_rules_item10)))
        explainItems.add(ItemHolder(R.mipmap.ic_explain_play_rules_item13))
        explainItems.add(ItemHolder(getString(R.string.str_explain_play_rules_item11)))

        // Each branch compares the stored tag with a java.util.Locale constant's tag: "zh-CN",
        // "zh-TW", "ja", "ko-KR" or "en". The comparison is an exact string match, so a stored
        // "ko" or "zh-Hans-CN" matches nothing. With no else branch, any unmatched value adds no
        // row. The same mapping is written out again in populateRank, and editing one copy leaves
        // the other unchanged.
        when (SettingLanguageActivity.getUserSetLanguageTag(this@ExplainActivity)) {
            // Simplified and traditional Chinese both add the same ic_explain_os_chinese image.
            Locale.SIMPLIFIED_CHINESE.toLanguageTag() -> {
                explainItems.add(ItemHolder(R.mipmap.ic_explain_os_chinese))
            }

            Locale.TRADITIONAL_CHINESE.toLanguageTag() -> {
                explainItems.add(ItemHolder(R.mipmap.ic_explain_os_chinese))
            }

            Locale.JAPANESE.toLanguageTag() -> {
                //日本
                explainItems.add(ItemHolder(R.mipmap.ic_explain_os_japan))
            }

            Locale.KOREA.toLanguageTag() -> {

                explainItems.add(ItemHolder(R.mipmap.ic_explain_os_korea))
            }

            Locale.ENGLISH.toLanguageTag() -> {
                explainItems.add(ItemHolder(R.mipmap.ic_explain_os_japan))
            }
        }

        // These six text-then-image pairs are appended for every language. Their indices therefore
        // shift by one depending on whether the block above added an image.
        explainItems.add(ItemHolder(getString(R.string.str_explain_play_rules_item15)))
        explainItems.add(ItemHolder(R.mipmap.ic_explain_play_rules_item18))
        explainItems.add(ItemHolder(getString(R.string.str_explain_play_rules_item16)))
        explainItems.add(ItemHolder(R.mipmap.ic_explain_play_rules_item19))
        explainItems.add(ItemHolder(getString(R.string.str_explain_play_rules_item17)))
        explainItems.add(ItemHolder(R.mipmap.ic_explain_play_rules_item20))
        explainItems.add(ItemHolder(getString(R.string.str_explain_play_rules_item18)))
        explainItems.add(ItemHolder(R.mipmap.ic_explain_play_rules_item21))
        explainItems.add(ItemHolder(getString(R.string.str_explain_play_rules_item19)))
        explainItems.add(ItemHolder(R.mipmap.ic_explain_play_rules_item22))
        explainItems.add(ItemHolder(getString(R.string.str_explain_play_rules_item20)))
        explainItems.add(ItemHolder(R.mipmap.ic_explain_play_rules_item23))
    }

    /**
     * Fills the analysis page with 36 entries regardless of theme. It starts with twelve text rows
     * whose keys jump between numbers (item1, item5, item11 to item17, item2, item18, item3). The
     * theme-dependent header follows, then text and image rows that mostly alternate. The page
     * ends with str_explain_analysis_item26.
     */
    private fun populateAnalysis() {
        activityVBaseBinding.titleText.text = getString(R.string.str_explain_analysis)
        explainItems.add(ItemHolder(getString(R.string.str_explain_analysis_item1)))
        explainItems.add(ItemHolder(getString(R.string.str_explain_analysis_item5)))
        explainItems.add(ItemHolder(getString(R.string.str_explain_analysis_item11)))
        explainItems.add(ItemHolder(getString(R.string.str_explain_analysis_item12)))
        explainItems.add(ItemHolder(getString(R.string.str_explain_analysis_item13)))
        explainItems.add(ItemHolder(getString(R.string.str_explain_analysis_item14)))
        explainItems.add(ItemHolder(getString(R.string.str_explain_analysis_item15)))
        explainItems.add(ItemHolder(getString(R.string.str_explain_analysis_item16)))
        explainItems.add(ItemHolder(getString(R.string.str_explain_analysis_item17)))
        explainItems.add(ItemHolder(getString(R.string.str_explain_analysis_item2)))
        explainItems.add(ItemHolder(getString(R.string.str_explain_analysis_item18)))
        explainItems.add(ItemHolder(getString(R.string.str_explain_analysis_item3)))
        // When darkTheme is true the row is ic_explain_analysis_item_head_1, otherwise
        // ic_explain_analysis_item_head. Both branches add exactly one entry, so every later index
        // is the same in either theme.
        explainItems.add(
            if (darkTheme) ItemHolder(R.mipmap.ic_explain_analysis_item_head_1)
            else ItemHolder(R.mipmap.ic_explain_analysis_item_head)
        )
        explainItems.add(ItemHolder(getString(R.string.str_explain_analysis_item4)))
        explainItems.add(ItemHolder(getString(R.string.str_explain_analysis_item6)))
        explainItems.add(ItemHolder(getString(R.string.str_explain_analysis_item7)))
        explainItems.add(ItemHolder(R.mipmap.ic_explain_analysis_item_title))
        explainItems.add(ItemHolder(getString(R.string.str_explain_analysis_item9)))
        explainItems.add(ItemHolder(R.mipmap.ic_explain_analysis_item_game))
        explainItems.add(ItemHolder(getString(R.string.str_explain_analysis_item23)))
        explainItems.add(ItemHolder(R.mipmap.ic_explain_analysis_item_winning_rate))
        explainItems.add(ItemHolder(getString(R.string.str_explain_analysis_item19)))
        explainItems.add(ItemHolder(R.mipmap.ic_explain_analysis_item_score))
        explainItems.add(ItemHolder(getString(R.string.str_explain_analysis_item20)))
        explainItems.add(ItemHolder(R.mipmap.ic_explain_analysis_item_analysis_chart))
        explainItems.add(ItemHolder(getString(R.string.str_explain_analysis_item10)))
        explainItems.add(ItemHolder(R.mipmap.ic_explain_analysis_item_back_one))
        explainItems.add(ItemHolder(getString(R.string.str_explain_analysis_item21)))
        explainItems.add(ItemHolder(R.mipmap.ic_explain_analysis_item_back_five))
        explainItems.add(ItemHolder(getString(R.string.str_explain_analysis_item22)))
        explainItems.add(ItemHolder(R.mipmap.ic_explain_analysis_item_back_ten))
        explainItems.add(ItemHolder(getString(R.string.str_explain_analysis_item24)))
        explainItems.add(ItemHolder(R.mipmap.ic_explain_analysis_item_more_1))
        explainItems.add(ItemHolder(getString(R.string.str_explain_analysis_item25)))
        explainItems.add(ItemHolder(R.mipmap.ic_explain_analysis_item_more_2))
        explainItems.add(ItemHolder(getString(R.string.str_explain_analysis_item26)))
    }

    /**
     * Fills the report page with 20 entries. It opens with two texts and two entry images, then
     * mostly alternates text and image. str_explain_report_item1 is placed second to last, just
     * before ic_explain_report_item_battle_5.
     */
    private fun populateReport() {
        activityVBaseBinding.titleText.text = getString(R.string.str_explain_report)
        explainItems.add(ItemHolder(getString(R.string.str_explain_report_title)))
        explainItems.add(ItemHolder(getString(R.string.str_explain_report_enter)))
        explainItems.add(ItemHolder(R.mipmap.ic_explain_report_item_entry))
        explainItems.add(ItemHolder(R.mipmap.ic_explain_report_item_entry_i))
        explainItems.add(ItemHolder(getString(R.string.str_explain_report_item2)))
        explainItems.add(ItemHolder(R.mipmap.ic_explain_report_item_analysis1))
        explainItems.add(ItemHolder(getString(R.string.str_explain_report_item3)))
        explainItems.add(ItemHolder(getString(R.string.str_explain_report_item4)))
        explainItems.add(ItemHolder(getString(R.string.str_explain_report_item5)))
        explainItems.add(ItemHolder(R.mipmap.ic_explain_report_item_battle))
        explainItems.add(ItemHolder(getString(R.string.str_explain_report_item6)))
        explainItems.add(ItemHolder(R.mipmap.ic_explain_report_item_battle_1))
        explainItems.add(ItemHolder(getString(R.string.str_explain_report_item7)))
        explainItems.add(ItemHolder(R.mipmap.ic_explain_report_item_battle_2))
        explainItems.add(ItemHolder(getString(R.string.str_explain_report_item8)))
        explainItems.add(ItemHolder(R.mipmap.ic_explain_report_item_battle_3))
        explainItems.add(ItemHolder(getString(R.string.str_explain_report_item9)))
        explainItems.add(ItemHolder(R.mipmap.ic_explain_report_item_battle_4))
        explainItems.add(ItemHolder(getString(R.string.str_explain_report_item1)))
        explainItems.add(ItemHolder(R.mipmap.ic_explain_report_item_battle_5))
    }

    /**
     * Fills the rank page, which consists only of the title plus the language image. That gives 1
     * entry for the five listed tags and 0 for any other, in which case the list under the title
     * stays empty.
     */
    private fun populateRank() {
        activityVBaseBinding.titleText.text = getString(R.string.str_explain_rank)
        // Uses the same mapping as in populatePlay: both Chinese tags share one image, and Korean
        // has its own image.
        when (SettingLanguageActivity.getUserSetLanguageTag(this@ExplainActivity)) {
            Locale.SIMPLIFIED_CHINESE.toLanguageTag() -> {
                explainItems.add(ItemHolder(R.mipmap.ic_explain_os_chinese))
            }

            Locale.TRADITIONAL_CHINESE.toLanguageTag() -> {
                explainItems.add(ItemHolder(R.mipmap.ic_explain_os_chinese))
            }

            Locale.JAPANESE.toLanguageTag() -> {
                //日本
                explainItems.add(ItemHolder(R.mipmap.ic_explain_os_japan))
            }

            Locale.KOREA.toLanguageTag() -> {

                explainItems.add(ItemHolder(R.mipmap.ic_explain_os_korea))
            }

            Locale.ENGLISH.toLanguageTag() -> {
                explainItems.add(ItemHolder(R.mipmap.ic_explain_os_japan))
            }
        }
    }

    /**
     * Fills the predict page: a single ic_predict_explain_goal image under the
     * str_predict_explain_goal title.
     */
    private fun populatePredictScore() {
        activityVBaseBinding.titleText.text = getString(R.string.str_predict_explain_goal)
        explainItems.add(ItemHolder(R.mipmap.ic_predict_explain_goal))
    }

    /**
     * Fills the break-through page with 15 entries: 6 texts and 9 images. Some texts are followed
     * by two images; for example, str_explain_break_through_item2 is followed by images item2 and
     * item3. From that point on, image numbers run ahead of text numbers.
     */
    private fun populateBreakThrough() {
        activityVBaseBinding.titleText.text = getString(R.string.str_explain_break_through_title)
        explainItems.add(ItemHolder(getString(R.string.str_explain_break_through_item1)))
        explainItems.add(ItemHolder(R.mipmap.ic_explain_break_through_item1))
        explainItems.add(ItemHolder(getString(R.string.str_explain_break_through_item2)))
        explainItems.add(ItemHolder(R.mipmap.ic_explain_break_through_item2))
        explainItems.add(ItemHolder(R.mipmap.ic_explain_break_through_item3))
        explainItems.add(ItemHolder(getString(R.string.str_explain_break_through_item3)))
        explainItems.add(ItemHolder(R.mipmap.ic_explain_break_through_item4))
        explainItems.add(ItemHolder(R.mipmap.ic_explain_break_through_item5))
        explainItems.add(ItemHolder(getString(R.string.str_explain_break_through_item4)))
        explainItems.add(ItemHolder(R.mipmap.ic_explain_break_through_item6))
        explainItems.add(ItemHolder(getString(R.string.str_explain_break_through_item5)))
        explainItems.add(ItemHolder(R.mipmap.ic_explain_break_through_item7))
        explainItems.add(ItemHolder(R.mipmap.ic_explain_break_through_item8))
        explainItems.add(ItemHolder(getString(R.string.str_explain_break_through_item6)))
        explainItems.add(ItemHolder(R.mipmap.ic_explain_break_through_item9))
    }

    /**
     * Fills the special-training page with seven text-then-image pairs, item1 through item7, for
     * 14 entries.
     */
    private fun populateSpecialTrain() {
        activityVBaseBinding.titleText.text = getString(R.string.str_explain_special_train)
        explainItems.add(ItemHolder(getString(R.string.str_explain_special_train_item1)))
        explainItems.add(ItemHolder(R.mipmap.ic_explain_special_train_item1))
        explainItems.add(ItemHolder(getString(R.string.str_explain_special_train_item2)))
        explainItems.add(ItemHolder(R.mipmap.ic_explain_special_train_item2))
        explainItems.add(ItemHolder(getString(R.string.str_explain_special_train_item3)))
        explainItems.add(ItemHolder(R.mipmap.ic_explain_special_train_item3))
        explainItems.add(ItemHolder(getString(R.string.str_explain_special_train_item4)))
        explainItems.add(ItemHolder(R.mipmap.ic_explain_special_train_item4))
        explainItems.add(ItemHolder(getString(R.string.str_explain_special_train_item5)))
        explainItems.add(ItemHolder(R.mipmap.ic_explain_special_train_item5))
        explainItems.add(ItemHolder(getString(R.string.str_explain_special_train_item6)))
        explainItems.add(ItemHolder(R.mipmap.ic_explain_special_train_item6))
        explainItems.add(ItemHolder(getString(R.string.str_explain_special_train_item7)))
        explainItems.add(ItemHolder(R.mipmap.ic_explain_special_train_item7))
    }


    /**
     * Values that callers put under EXPLAIN_TYPE, each matched by one branch of the when in
     * initData. They must stay distinct: Kotlin's when takes the first matching branch, so a
     * duplicated string would leave the later page unreachable.
     */
    companion object {
        const val EXPLAIN_CARD = "card"
        const val RANK_EXPLAIN = "rank"
        const val ANALYSIS_EXPLAIN = "analysis"
        /**
         * This is the Intent extra key rather than a page type, and no branch of the when matches
         * it.
         */
        const val EXPLAIN_TYPE = "EXPLAIN_TYPE"
        const val PLAY_RULES_EXPLAIN = "play"
        const val REPORT_EXPLAIN = "report"
        /**
         * The value strings differ from the constant names (PREDICT sends "predict_score"). Code
         * that builds the Intent without these constants must send the value string.
         */
        const val PREDICT = "predict_score"
        const val SPECIAL_TRAIN = "special_train"
        const val BREAK_THROUGH = "break_through"
        const val LIFE_DEATH_QUESTION = "life_and_death_question"
        const val SHARE_KIFU_SGF = "share_kifu_sgf"
        const val SHARE_KIFU_LINK = "share_kifu_link"
        const val LIVE = "live"
        /**
         * "life" and "life_and_death_question" are unrelated strings under exact matching, so LIFE
         * opens the text-only page and never the life-and-death page.
         */
        const val LIFE = "life"
    }
}
