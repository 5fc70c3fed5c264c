/*
 * Declares one public static final int per named mipmap image, 933 fields in all, with values from
 * 2131558400 (_10) to 2131559332 (zhongpan), so Java code can name an image by field instead of by
 * raw number. The class has no methods and no instance state; each field is a compile-time
 * constant that the Java compiler copies into every class that reads it. An int like these is what
 * Android resource calls such as Resources.getDrawable or ImageView.setImageResource accept, and
 * it carries no type check, so any int, including one from another resource class, can be passed
 * where one of these is expected.
 */
package com.selsato.mobile;

/**
 * Being final, the class cannot be subclassed, and with every member static there is nothing to
 * gain from an instance, so callers write R$mipmap.name. As no constructor is declared, Java
 * supplies a public no-argument one, but the object it builds would hold no data. Since the fields
 * are constant variables, their values are inlined into callers at compile time, so a class
 * compiled against an older copy of this file keeps the old numbers until it is rebuilt too.
 */
public final class R$mipmap {
    /**
     * The smallest value in the class. Numbers here follow the character-code order of the names,
     * not the order in which the fields are written. For example _100 (2131558401) and _100q
     * (2131558402) come before _10q (2131558403), because after the shared "_10" the next
     * character '0' (code 48) sorts ahead of 'q' (code 113). Names starting with '_' (code 95)
     * also come before every name starting with 'a' (code 97), which is why this group holds the
     * lowest values.
     */
    public static final int _10 = 2131558400;
    public static final int _10q = 2131558403;
    /**
     * _100 is one above _10 and sits between _10 and _10q in value. A name that is a prefix of
     * another sorts first, so "_10" precedes "_100".
     */
    public static final int _100 = 2131558401;
    public static final int _100q = 2131558402;
    /**
     * _20 is 2131558404, the next value after _10q (2131558403). So the "_10" names take four
     * consecutive slots before any "_20" name: _10, _100, _100q and _10q.
     */
    public static final int _20 = 2131558404;
    public static final int _200 = 2131558405;
    public static final int _200q = 2131558406;
    public static final int _20q = 2131558407;
    public static final int _40 = 2131558408;
    public static final int _40q = 2131558409;
    /**
     * _5 (2131558410) comes after _40q (2131558409) because the character '5' sorts after '4'. The
     * single-digit name therefore gets a higher value than the three-digit "_100" and "_200"
     * names.
     */
    public static final int _5 = 2131558410;
    public static final int _5q = 2131558411;
    /**
     * a_minus_1 is written before a1 but has a higher value: 2131558443 against a1's 2131558412.
     * After the shared "a", the character '_' (code 95) sorts after every digit (codes 48 to 57).
     * All eleven a_minus names therefore take 2131558443 through 2131558453, after a1 through a31
     * have used 2131558412 through 2131558442.
     */
    public static final int a_minus_1 = 2131558443;
    /**
     * a_minus_11_12 (2131558444) is one above a_minus_1 (2131558443) and below a_minus_2
     * (2131558446). After "a_minus_1" the next character '1' sorts ahead of '3' in
     * a_minus_13_14_15, and all three sort before "a_minus_2".
     */
    public static final int a_minus_11_12 = 2131558444;
    public static final int a_minus_13_14_15 = 2131558445;
    public static final int a_minus_2 = 2131558446;
    public static final int a_minus_3 = 2131558447;
    public static final int a_minus_4 = 2131558448;
    public static final int a_minus_5 = 2131558449;
    public static final int a_minus_6 = 2131558450;
    public static final int a_minus_7 = 2131558451;
    public static final int a_minus_8 = 2131558452;
    /**
     * a_minus_9_10 (2131558453) is the last of the a_minus group, and about_dark follows at
     * 2131558454.
     */
    public static final int a_minus_9_10 = 2131558453;
    /**
     * a1 is 2131558412, directly after _5q (2131558411). The fields a1 to a9 are listed in numeric
     * order, but their values are not. a2 is 2131558423, because a10 through a19 take 2131558413
     * to 2131558422 in between.
     */
    public static final int a1 = 2131558412;
    public static final int a2 = 2131558423;
    public static final int a3 = 2131558434;
    public static final int a4 = 2131558437;
    public static final int a5 = 2131558438;
    public static final int a6 = 2131558439;
    public static final int a7 = 2131558440;
    public static final int a8 = 2131558441;
    public static final int a9 = 2131558442;
    /**
     * a10 is a1 + 1. Code that walks a1, a2, a3 by adding 1 to a1 therefore gets a10, a11 and so
     * on. To step through this series by index, keep an explicit lookup array of the fields
     * instead of doing arithmetic on the values.
     */
    public static final int a10 = 2131558413;
    public static final int a11 = 2131558414;
    public static final int a12 = 2131558415;
    public static final int a13 = 2131558416;
    public static final int a14 = 2131558417;
    public static final int a15 = 2131558418;
    public static final int a16 = 2131558419;
    public static final int a17 = 2131558420;
    public static final int a18 = 2131558421;
    public static final int a19 = 2131558422;
    /**
     * a20 (2131558424) directly follows a2 (2131558423). The series then runs a21 to a29 up to
     * 2131558433, before a3 at 2131558434.
     */
    public static final int a20 = 2131558424;
    public static final int a21 = 2131558425;
    public static final int a22 = 2131558426;
    public static final int a23 = 2131558427;
    public static final int a24 = 2131558428;
    public static final int a25 = 2131558429;
    public static final int a26 = 2131558430;
    public static final int a27 = 2131558431;
    public static final int a28 = 2131558432;
    public static final int a29 = 2131558433;
    /**
     * a30 (2131558435) falls between a3 (2131558434) and a31 (2131558436). a4 through a9 then take
     * 2131558437 to 2131558442.
     */
    public static final int a30 = 2131558435;
    public static final int a31 = 2131558436;
    /**
     * about_dark (2131558454) begins the run of plain lower-case names. It follows straight after
     * the last a_minus value, because "ab" sorts after "a_" ('b' is code 98, '_' is code 95).
     */
    public static final int about_dark = 2131558454;
    public static final int about_light = 2131558455;
    public static final int achievement_dark = 2131558456;
    /**
     * The four achievement_hexagon names (2131558457 to 2131558460) sit between achievement_dark
     * (2131558456) and achievement_light (2131558461). This is because 'h' sorts between 'd' and
     * 'l'. The two suffixes of one base name are therefore not always adjacent in value.
     */
    public static final int achievement_hexagon_gray_dark = 2131558457;
    public static final int achievement_hexagon_gray_light = 2131558458;
    public static final int achievement_hexagon_white_dark = 2131558459;
    public static final int achievement_hexagon_white_light = 2131558460;
    public static final int achievement_light = 2131558461;
    public static final int achievement_round_gray_dark = 2131558462;
    public static final int achievement_round_gray_light = 2131558463;
    public static final int achievement_round_white_dark = 2131558464;
    public static final int achievement_round_white_light = 2131558465;
    /**
     * add_black and add_white are consecutive (2131558466 and 2131558467) because no other name
     * falls between them. That adjacency holds only case by case and is not a rule to compute on.
     */
    public static final int add_black = 2131558466;
    public static final int add_white = 2131558467;
    public static final int admit_defeat_black = 2131558468;
    public static final int admit_defeat_white = 2131558469;
    public static final int ai_black = 2131558470;
    public static final int ai_play_black = 2131558471;
    public static final int ai_play_white = 2131558472;
    public static final int ai_white = 2131558473;
    public static final int ali_pay = 2131558474;
    public static final int all_black = 2131558475;
    public static final int all_blue = 2131558476;
    public static final int all_white = 2131558477;
    public static final int analysis_area_black = 2131558478;
    public static final int analysis_area_white = 2131558479;
    public static final int analysis_report_black = 2131558480;
    public static final int analysis_report_white = 2131558481;
    public static final int answer_dark = 2131558482;
    public static final int answer_light = 2131558483;
    public static final int apply_judge_black = 2131558484;
    public static final int apply_judge_white = 2131558485;
    public static final int area_border = 2131558486;
    public static final int area_icon = 2131558487;
    public static final int arrow_bottom_black = 2131558488;
    public static final int arrow_bottom_white = 2131558489;
    public static final int auto_logo = 2131558490;
    public static final int back_black = 2131558491;
    /**
     * back_move (2131558492) and its _black and _white forms (2131558493 and 2131558494) sort
     * between back_black (2131558491) and back_white (2131558495), since "back_m" comes before
     * "back_w". A white value cannot be taken as the black value plus one here.
     */
    public static final int back_move = 2131558492;
    public static final int back_move_black = 2131558493;
    public static final int back_move_white = 2131558494;
    public static final int back_white = 2131558495;
    public static final int backmove_border = 2131558496;
    public static final int balance_dark = 2131558497;
    public static final int balance_light = 2131558498;
    public static final int bb_black = 2131558499;
    public static final int bb_white = 2131558500;
    public static final int bg_advertise_btn_gey = 2131558501;
    public static final int bg_advertise_btn_red = 2131558502;
    public static final int bg_card = 2131558503;
    public static final int bg_explain_13 = 2131558504;
    /**
     * bg_ladder_01 through bg_ladder_10 are 2131558505 through 2131558514, consecutive and in
     * numeric order. The zero-padded two-digit names keep character order the same as numeric
     * order, unlike the unpadded a1 to a31 series.
     */
    public static final int bg_ladder_01 = 2131558505;
    public static final int bg_ladder_02 = 2131558506;
    public static final int bg_ladder_03 = 2131558507;
    public static final int bg_ladder_04 = 2131558508;
    public static final int bg_ladder_05 = 2131558509;
    public static final int bg_ladder_06 = 2131558510;
    public static final int bg_ladder_07 = 2131558511;
    public static final int bg_ladder_08 = 2131558512;
    public static final int bg_ladder_09 = 2131558513;
    public static final int bg_ladder_10 = 2131558514;
    public static final int bg_live_explain_more_details_top_b = 2131558515;
    public static final int bg_live_explain_more_details_top_w = 2131558516;
    public static final int bg_question_ai = 2131558517;
    public static final int bg_question_exercise = 2131558518;
    public static final int bg_question_ladder = 2131558519;
    public static final int bg_question_practice = 2131558520;
    public static final int bg_question_sepcial = 2131558521;
    public static final int bg_question_test = 2131558522;
    public static final int black_img = 2131558523;
    /**
     * board_b1 is 2131558524, but board_b10 (2131558525) and board_b11 (2131558526) come next,
     * before board_b2 (2131558527). The same prefix rule that splits a1 from a2 applies to this
     * series.
     */
    public static final int board_b1 = 2131558524;
    public static final int board_b10 = 2131558525;
    public static final int board_b11 = 2131558526;
    public static final int board_b2 = 2131558527;
    public static final int board_b3 = 2131558528;
    public static final int board_b4 = 2131558529;
    public static final int board_b5 = 2131558530;
    public static final int board_b6 = 2131558531;
    public static final int board_b7 = 2131558532;
    public static final int board_b8 = 2131558533;
    public static final int board_b9 = 2131558534;
    public static final int board_bcg = 2131558535;
    public static final int bonus = 2131558536;
    public static final int bonus_1_1 = 2131558537;
    public static final int bonus_1_2 = 2131558538;
    public static final int bonus_card_1 = 2131558539;
    public static final int bonus_money_1 = 2131558540;
    public static final int bonus_money_2 = 2131558541;
    public static final int bonus_report_1 = 2131558542;
    public static final int bonus_report_2 = 2131558543;
    public static final int bonus_report_3 = 2131558544;
    public static final int bottom = 2131558545;
    public static final int bottom_black = 2131558546;
    public static final int bottom_white = 2131558547;
    /**
     * breakthrough_question_help_p1 through p9 run consecutively from 2131558548 to 2131558556.
     * With single digits only, the numeric suffix and the value order agree, so p1 + (n − 1) gives
     * pn for n from 1 to 9.
     */
    public static final int breakthrough_question_help_p1 = 2131558548;
    public static final int breakthrough_question_help_p2 = 2131558549;
    public static final int breakthrough_question_help_p3 = 2131558550;
    public static final int breakthrough_question_help_p4 = 2131558551;
    public static final int breakthrough_question_help_p5 = 2131558552;
    public static final int breakthrough_question_help_p6 = 2131558553;
    public static final int breakthrough_question_help_p7 = 2131558554;
    public static final int breakthrough_question_help_p8 = 2131558555;
    public static final int breakthrough_question_help_p9 = 2131558556;
    public static final int btn_move_black = 2131558557;
    public static final int btn_move_white = 2131558558;
    public static final int buju = 2131558559;
    public static final int bw_black = 2131558560;
    public static final int bw_white = 2131558561;
    public static final int c1_black = 2131558562;
    public static final int c1_un_black = 2131558563;
    public static final int c1_un_white = 2131558564;
    public static final int c1_white = 2131558565;
    public static final int c5_black = 2131558566;
    public static final int c5_white = 2131558567;
    public static final int camera_album = 2131558568;
    public static final int camera_black = 2131558569;
    public static final int camera_white = 2131558570;
    public static final int card_bg = 2131558571;
    public static final int card_icon = 2131558572;
    public static final int card_logo = 2131558573;
    public static final int card_logo_black = 2131558574;
    public static final int chat_black = 2131558575;
    public static final int chat_white = 2131558576;
    public static final int check = 2131558577;
    public static final int check_black = 2131558578;
    public static final int check_engine_black = 2131558579;
    public static final int check_engine_white = 2131558580;
    public static final int check_white = 2131558581;
    /**
     * checked (2131558582) comes after check_white (2131558581). The 'e' in "checked" sorts after
     * '_', the character that follows "check" in the other names.
     */
    public static final int checked = 2131558582;
    public static final int clear_board_black = 2131558583;
    public static final int clear_board_unchecked_black = 2131558584;
    public static final int clear_board_unchecked_white = 2131558585;
    public static final int clear_board_white = 2131558586;
    public static final int clear_dark = 2131558587;
    public static final int clear_light = 2131558588;
    /**
     * close is 2131558589 and close2 is 2131558590, even though close2 is written after
     * close_white. The character '2' (code 50) sorts before '_' (code 95), so close2 comes before
     * close_black at 2131558591.
     */
    public static final int close = 2131558589;
    public static final int close_black = 2131558591;
    public static final int close_classroom = 2131558592;
    public static final int close_eyes = 2131558593;
    public static final int close_eyes_black = 2131558594;
    public static final int close_eyes_black_chat = 2131558595;
    public static final int close_eyes_white_chat = 2131558596;
    public static final int close_rr_black = 2131558597;
    public static final int close_rr_white = 2131558598;
    public static final int close_white = 2131558599;
    /**
     * close2 takes the value between close and close_black, as traced at close above. It is
     * written last of the close names, which is why its value is out of step with its position in
     * the file.
     */
    public static final int close2 = 2131558590;
    public static final int cloud_stb1 = 2131558600;
    public static final int cloud_stw1 = 2131558601;
    public static final int competition_kifu_black = 2131558602;
    public static final int competition_kifu_white = 2131558603;
    public static final int config_info = 2131558604;
    public static final int copper_man = 2131558605;
    public static final int copper_woman = 2131558606;
    public static final int create_black = 2131558607;
    public static final int create_white = 2131558608;
    public static final int d1_black = 2131558609;
    public static final int d1_un_black = 2131558610;
    public static final int d1_un_white = 2131558611;
    public static final int d1_white = 2131558612;
    public static final int dark_heart = 2131558613;
    public static final int delete_black = 2131558614;
    public static final int delete_emoji_black = 2131558615;
    public static final int delete_emoji_white = 2131558616;
    public static final int delete_white = 2131558617;
    public static final int dialog_top_black = 2131558618;
    public static final int dialog_top_white = 2131558619;
    public static final int disassemble_dark = 2131558620;
    public static final int disassemble_light = 2131558621;
    public static final int dot_dark = 2131558622;
    public static final int dot_dark_un = 2131558623;
    public static final int dot_light = 2131558624;
    public static final int dot_light_un = 2131558625;
    public static final int double_11 = 2131558626;
    public static final int down_black = 2131558627;
    public static final int down_white = 2131558628;
    public static final int draw_black = 2131558629;
    public static final int draw_title_black = 2131558630;
    public static final int draw_title_white = 2131558631;
    public static final int draw_white = 2131558632;
    public static final int edit_black = 2131558633;
    public static final int edit_white = 2131558634;
    public static final int emoji_black = 2131558635;
    public static final int emoji_white = 2131558636;
    public static final int engine_close_black = 2131558637;
    public static final int engine_close_white = 2131558638;
    public static final int error_net = 2131558639;
    public static final int error_send = 2131558640;
    public static final int eshou_black = 2131558641;
    public static final int eshou_white = 2131558642;
    public static final int expense_record_b = 2131558643;
    public static final int expense_record_w = 2131558644;
    /**
     * explain_analysis_10, _11 and _12 (2131558645 to 2131558647) come before explain_analysis_1_1
     * (2131558648). After "explain_analysis_1", the next characters '0', '1' and '2' all sort
     * before '_'.
     */
    public static final int explain_analysis_10 = 2131558645;
    public static final int explain_analysis_11 = 2131558646;
    public static final int explain_analysis_12 = 2131558647;
    /**
     * explain_analysis_1_1, _1_black and _1_white follow at 2131558648 to 2131558650.
     * explain_analysis_4 comes next at 2131558651, so numbers 2 and 3 have no field in this group.
     */
    public static final int explain_analysis_1_1 = 2131558648;
    public static final int explain_analysis_1_black = 2131558649;
    public static final int explain_analysis_1_white = 2131558650;
    public static final int explain_analysis_4 = 2131558651;
    public static final int explain_analysis_5 = 2131558652;
    public static final int explain_analysis_6 = 2131558653;
    public static final int explain_analysis_7 = 2131558654;
    public static final int explain_analysis_8 = 2131558655;
    public static final int explain_analysis_9 = 2131558656;
    public static final int explain_black = 2131558657;
    /**
     * explain_life_and_death_question_10 (2131558659) sits between question_1 (2131558658) and
     * question_2 (2131558660). The prefix rule places it second of ten.
     */
    public static final int explain_life_and_death_question_1 = 2131558658;
    public static final int explain_life_and_death_question_10 = 2131558659;
    public static final int explain_life_and_death_question_2 = 2131558660;
    public static final int explain_life_and_death_question_3 = 2131558661;
    public static final int explain_life_and_death_question_4 = 2131558662;
    public static final int explain_life_and_death_question_5 = 2131558663;
    public static final int explain_life_and_death_question_6 = 2131558664;
    public static final int explain_life_and_death_question_7 = 2131558665;
    public static final int explain_life_and_death_question_8 = 2131558666;
    public static final int explain_life_and_death_question_9 = 2131558667;
    public static final int explain_live_1 = 2131558668;
    public static final int explain_live_2 = 2131558669;
    public static final int explain_live_3 = 2131558670;
    public static final int explain_live_4 = 2131558671;
    public static final int explain_live_5 = 2131558672;
    public static final int explain_live_6 = 2131558673;
    public static final int explain_live_7 = 2131558674;
    public static final int explain_live_8 = 2131558675;
    /**
     * explain_play_1 is 2131558676, and explain_play_10 through explain_play_18 take 2131558677 to
     * 2131558685. As a result, explain_play_2 does not appear until 2131558686.
     */
    public static final int explain_play_1 = 2131558676;
    public static final int explain_play_10 = 2131558677;
    public static final int explain_play_11 = 2131558678;
    public static final int explain_play_12 = 2131558679;
    public static final int explain_play_13 = 2131558680;
    public static final int explain_play_14 = 2131558681;
    public static final int explain_play_15 = 2131558682;
    public static final int explain_play_16 = 2131558683;
    public static final int explain_play_17 = 2131558684;
    public static final int explain_play_18 = 2131558685;
    public static final int explain_play_2 = 2131558686;
    public static final int explain_play_3 = 2131558687;
    public static final int explain_play_4 = 2131558688;
    public static final int explain_play_5 = 2131558689;
    public static final int explain_play_6 = 2131558690;
    public static final int explain_play_7 = 2131558691;
    public static final int explain_play_8 = 2131558692;
    /**
     * explain_play_8_1, _8_2 and _8_3 (2131558693 to 2131558695) come after explain_play_8
     * (2131558692) and before explain_play_9 (2131558696). A name that is a prefix sorts before
     * its longer forms.
     */
    public static final int explain_play_8_1 = 2131558693;
    public static final int explain_play_8_2 = 2131558694;
    public static final int explain_play_8_3 = 2131558695;
    public static final int explain_play_9 = 2131558696;
    /**
     * The explain_report series mixes plain and underscored suffixes. explain_report_1
     * (2131558697) is followed by explain_report_1_1 (2131558698), then explain_report_2
     * (2131558699). Each underscored form sits directly after its base number.
     */
    public static final int explain_report_1 = 2131558697;
    public static final int explain_report_1_1 = 2131558698;
    public static final int explain_report_2 = 2131558699;
    public static final int explain_report_3 = 2131558700;
    public static final int explain_report_3_1 = 2131558701;
    public static final int explain_report_4 = 2131558702;
    public static final int explain_report_5 = 2131558703;
    public static final int explain_report_5_1 = 2131558704;
    public static final int explain_report_6 = 2131558705;
    /**
     * explain_special_train_1 to _7 are consecutive, 2131558706 to 2131558712, so both value order
     * and source order match the suffix digits.
     */
    public static final int explain_special_train_1 = 2131558706;
    public static final int explain_special_train_2 = 2131558707;
    public static final int explain_special_train_3 = 2131558708;
    public static final int explain_special_train_4 = 2131558709;
    public static final int explain_special_train_5 = 2131558710;
    public static final int explain_special_train_6 = 2131558711;
    public static final int explain_special_train_7 = 2131558712;
    public static final int explain_white = 2131558713;
    public static final int fast_text_black = 2131558714;
    public static final int fast_text_white = 2131558715;
    public static final int flip_black = 2131558716;
    public static final int flip_white = 2131558717;
    public static final int follow_friends = 2131558718;
    public static final int fragment_store_course = 2131558719;
    public static final int fragment_store_member_card = 2131558720;
    public static final int fragment_store_periphery = 2131558721;
    public static final int fragment_store_report_tickets = 2131558722;
    public static final int fragment_store_tool = 2131558723;
    public static final int free_option_dark = 2131558724;
    public static final int free_option_light = 2131558725;
    public static final int friends_black = 2131558726;
    public static final int friends_white = 2131558727;
    /**
     * galaxy_stb1 to stb3 (2131558728 to 2131558730) come before galaxy_stw1 to stw4 (2131558731
     * to 2131558734), because 'b' sorts before 'w'. The same stb-then-stw layout is repeated by
     * the material, shell and plain stb/stw groups further down.
     */
    public static final int galaxy_stb1 = 2131558728;
    public static final int galaxy_stb2 = 2131558729;
    public static final int galaxy_stb3 = 2131558730;
    public static final int galaxy_stw1 = 2131558731;
    public static final int galaxy_stw2 = 2131558732;
    public static final int galaxy_stw3 = 2131558733;
    public static final int galaxy_stw4 = 2131558734;
    public static final int general_report = 2131558735;
    public static final int get_achievement = 2131558736;
    public static final int get_sht_black = 2131558737;
    public static final int get_sht_white = 2131558738;
    public static final int gift_card = 2131558739;
    public static final int give_up_black = 2131558740;
    public static final int give_up_white = 2131558741;
    public static final int selsato_default_photot = 2131558742;
    public static final int gold = 2131558743;
    public static final int group_friends = 2131558744;
    public static final int guanzi = 2131558745;
    public static final int help_dark = 2131558746;
    public static final int help_icon_dark = 2131558747;
    public static final int help_icon_light = 2131558748;
    public static final int help_light = 2131558749;
    public static final int home_analysis = 2131558750;
    public static final int home_camera = 2131558751;
    public static final int home_casual = 2131558752;
    public static final int home_casual_2 = 2131558753;
    public static final int home_contact_us = 2131558754;
    public static final int home_course_icon_checked_light = 2131558755;
    public static final int home_course_icon_unchecked_light = 2131558756;
    public static final int home_icon_checked_light = 2131558757;
    public static final int home_icon_unchecked_light = 2131558758;
    public static final int home_kifu_lib = 2131558759;
    public static final int home_live = 2131558760;
    public static final int home_logo_black = 2131558761;
    public static final int home_logo_white = 2131558762;
    public static final int home_mine_icon_checked_light = 2131558763;
    public static final int home_mine_icon_unchecked_light = 2131558764;
    public static final int home_notation = 2131558765;
    public static final int home_puzzle = 2131558766;
    public static final int home_rank = 2131558767;
    public static final int home_report = 2131558768;
    public static final int home_sht = 2131558769;
    public static final int home_store_icon_checked_light = 2131558770;
    public static final int home_store_icon_unchecked_light = 2131558771;
    public static final int home_subject = 2131558772;
    public static final int ic_ai_black = 2131558773;
    public static final int ic_ai_gray = 2131558774;
    public static final int ic_change_level = 2131558775;
    public static final int ic_controller_easy_photos = 2131558776;
    public static final int ic_delete_easy_photos = 2131558777;
    public static final int ic_editor_easy_photos = 2131558778;
    public static final int ic_exclamation_mark_black = 2131558779;
    public static final int ic_exclamation_mark_white = 2131558780;
    public static final int ic_explain_disgust = 2131558781;
    public static final int ic_explain_disgust_not_click = 2131558782;
    public static final int ic_explain_like = 2131558783;
    public static final int ic_explain_like_not_click = 2131558784;
    public static final int ic_fail_pass = 2131558785;
    public static final int ic_selsato_kids = 2131558786;
    public static final int ic_launcher = 2131558787;
    public static final int ic_launcher_round = 2131558788;
    public static final int ic_life_puzzle_fail_pass = 2131558789;
    public static final int ic_live_explain_selsato = 2131558790;
    public static final int ic_live_explain_more_0 = 2131558791;
    public static final int ic_live_explain_more_1 = 2131558792;
    public static final int ic_lm_cur_exercise = 2131558793;
    public static final int ic_lm_error_note_black = 2131558794;
    public static final int ic_lm_error_note_white = 2131558795;
    public static final int ic_lm_finish_0 = 2131558796;
    public static final int ic_lm_finish_all = 2131558797;
    public static final int ic_lm_finish_half = 2131558798;
    public static final int ic_lm_save_answer_black = 2131558799;
    public static final int ic_lm_save_answer_white = 2131558800;
    public static final int ic_lm_start_video_black = 2131558801;
    public static final int ic_lm_start_video_white = 2131558802;
    public static final int ic_lm_train_list_black = 2131558803;
    public static final int ic_lm_train_list_white = 2131558804;
    public static final int ic_mirror_easy_photos = 2131558805;
    public static final int ic_pass = 2131558806;
    public static final int ic_predict_score = 2131558807;
    public static final int ic_predict_score_question = 2131558808;
    public static final int ic_radish_logo_scan_black = 2131558809;
    public static final int ic_reset_play_record = 2131558810;
    public static final int ic_rotate_easy_photos = 2131558811;
    public static final int ic_start_video = 2131558812;
    public static final int ic_strength_evaluation = 2131558813;
    public static final int ic_test_correct = 2131558814;
    public static final int ic_test_error = 2131558815;
    public static final int ic_video_collection = 2131558816;
    public static final int ic_video_like = 2131558817;
    public static final int ic_video_uncollection = 2131558818;
    public static final int ic_video_unlike = 2131558819;
    public static final int icon_ad_black = 2131558820;
    public static final int icon_ad_white = 2131558821;
    public static final int icon_add_oil_black = 2131558822;
    public static final int icon_add_oil_white = 2131558823;
    public static final int icon_add_pic_black = 2131558824;
    public static final int icon_add_pic_white = 2131558825;
    public static final int icon_advertise = 2131558826;
    public static final int icon_answer_fail = 2131558827;
    public static final int icon_answer_success = 2131558828;
    public static final int icon_arrow_down_black = 2131558829;
    public static final int icon_arrow_down_white = 2131558830;
    public static final int icon_arrow_right = 2131558831;
    public static final int icon_bk_btn_yellow = 2131558832;
    public static final int icon_bk_next_section = 2131558833;
    public static final int icon_book = 2131558834;
    public static final int icon_camera_recove = 2131558835;
    public static final int icon_check_triangle = 2131558836;
    public static final int icon_clear_black = 2131558837;
    public static final int icon_clear_white = 2131558838;
    public static final int icon_drawer_left = 2131558839;
    public static final int icon_drawer_right = 2131558840;
    public static final int icon_exclaim_balck = 2131558841;
    public static final int icon_exclaim_white = 2131558842;
    public static final int icon_finish = 2131558843;
    public static final int icon_input_img_black = 2131558844;
    public static final int icon_input_img_white = 2131558845;
    public static final int icon_lock = 2131558846;
    public static final int icon_lv_black = 2131558847;
    public static final int icon_lv_white = 2131558848;
    public static final int icon_message_black = 2131558849;
    public static final int icon_message_white = 2131558850;
    public static final int icon_meta_radish = 2131558851;
    public static final int icon_new = 2131558852;
    public static final int icon_question_ai = 2131558853;
    public static final int icon_question_exercise = 2131558854;
    public static final int icon_question_ladder = 2131558855;
    public static final int icon_question_practice = 2131558856;
    public static final int icon_question_special = 2131558857;
    public static final int icon_question_test = 2131558858;
    public static final int icon_research_black = 2131558859;
    public static final int icon_research_white = 2131558860;
    public static final int icon_return = 2131558861;
    public static final int icon_return_white = 2131558862;
    public static final int icon_service_qrcode = 2131558863;
    public static final int icon_service_wechat_qrcode = 2131558864;
    public static final int icon_special_one = 2131558865;
    public static final int icon_special_two = 2131558866;
    public static final int icon_star_gray = 2131558867;
    public static final int icon_star_gray_b = 2131558868;
    public static final int icon_star_gray_w = 2131558869;
    public static final int icon_star_yellow = 2131558870;
    public static final int icon_star_yellow_b = 2131558871;
    public static final int icon_star_yellow_w = 2131558872;
    public static final int icon_start_gray = 2131558873;
    public static final int icon_start_yellow = 2131558874;
    public static final int icon_test_correct = 2131558875;
    public static final int icon_test_grade = 2131558876;
    public static final int icon_tool_camera_black = 2131558877;
    public static final int icon_tool_camera_white = 2131558878;
    /**
     * The sixty-four icon_train names from 2131558879 to 2131558942 form a regular grid. Within a
     * level, the codes bj, ds, gz, jg, jh, jy, ph and zg each take two adjacent slots, black then
     * white, and each level starts 16 above the one before. For example, icon_train_l3_jg_white =
     * 2131558879 + 16×2 + 2×3 + 1 = 2131558918.
     */
    public static final int icon_train_l1_bj_black = 2131558879;
    public static final int icon_train_l1_bj_white = 2131558880;
    public static final int icon_train_l1_ds_black = 2131558881;
    public static final int icon_train_l1_ds_white = 2131558882;
    public static final int icon_train_l1_gz_black = 2131558883;
    public static final int icon_train_l1_gz_white = 2131558884;
    public static final int icon_train_l1_jg_black = 2131558885;
    public static final int icon_train_l1_jg_white = 2131558886;
    public static final int icon_train_l1_jh_black = 2131558887;
    public static final int icon_train_l1_jh_white = 2131558888;
    public static final int icon_train_l1_jy_black = 2131558889;
    public static final int icon_train_l1_jy_white = 2131558890;
    public static final int icon_train_l1_ph_black = 2131558891;
    public static final int icon_train_l1_ph_white = 2131558892;
    public static final int icon_train_l1_zg_black = 2131558893;
    public static final int icon_train_l1_zg_white = 2131558894;
    /**
     * The l2 block starts at 2131558895, which is 2131558879 + 16, as the grid described at
     * icon_train_l1_bj_black predicts.
     */
    public static final int icon_train_l2_bj_black = 2131558895;
    public static final int icon_train_l2_bj_white = 2131558896;
    public static final int icon_train_l2_ds_black = 2131558897;
    public static final int icon_train_l2_ds_white = 2131558898;
    public static final int icon_train_l2_gz_black = 2131558899;
    public static final int icon_train_l2_gz_white = 2131558900;
    public static final int icon_train_l2_jg_black = 2131558901;
    public static final int icon_train_l2_jg_white = 2131558902;
    public static final int icon_train_l2_jh_black = 2131558903;
    public static final int icon_train_l2_jh_white = 2131558904;
    public static final int icon_train_l2_jy_black = 2131558905;
    public static final int icon_train_l2_jy_white = 2131558906;
    public static final int icon_train_l2_ph_black = 2131558907;
    public static final int icon_train_l2_ph_white = 2131558908;
    public static final int icon_train_l2_zg_black = 2131558909;
    public static final int icon_train_l2_zg_white = 2131558910;
    /**
     * The l3 block starts at 2131558911, which is 2131558879 + 32.
     */
    public static final int icon_train_l3_bj_black = 2131558911;
    public static final int icon_train_l3_bj_white = 2131558912;
    public static final int icon_train_l3_ds_black = 2131558913;
    public static final int icon_train_l3_ds_white = 2131558914;
    public static final int icon_train_l3_gz_black = 2131558915;
    public static final int icon_train_l3_gz_white = 2131558916;
    public static final int icon_train_l3_jg_black = 2131558917;
    public static final int icon_train_l3_jg_white = 2131558918;
    public static final int icon_train_l3_jh_black = 2131558919;
    public static final int icon_train_l3_jh_white = 2131558920;
    public static final int icon_train_l3_jy_black = 2131558921;
    public static final int icon_train_l3_jy_white = 2131558922;
    public static final int icon_train_l3_ph_black = 2131558923;
    public static final int icon_train_l3_ph_white = 2131558924;
    public static final int icon_train_l3_zg_black = 2131558925;
    public static final int icon_train_l3_zg_white = 2131558926;
    /**
     * The l4 block starts at 2131558927, which is 2131558879 + 48. It ends at
     * icon_train_l4_zg_white, 2131558942, just before icon_train_rank_black.
     */
    public static final int icon_train_l4_bj_black = 2131558927;
    public static final int icon_train_l4_bj_white = 2131558928;
    public static final int icon_train_l4_ds_black = 2131558929;
    public static final int icon_train_l4_ds_white = 2131558930;
    public static final int icon_train_l4_gz_black = 2131558931;
    public static final int icon_train_l4_gz_white = 2131558932;
    public static final int icon_train_l4_jg_black = 2131558933;
    public static final int icon_train_l4_jg_white = 2131558934;
    public static final int icon_train_l4_jh_black = 2131558935;
    public static final int icon_train_l4_jh_white = 2131558936;
    public static final int icon_train_l4_jy_black = 2131558937;
    public static final int icon_train_l4_jy_white = 2131558938;
    public static final int icon_train_l4_ph_black = 2131558939;
    public static final int icon_train_l4_ph_white = 2131558940;
    public static final int icon_train_l4_zg_black = 2131558941;
    public static final int icon_train_l4_zg_white = 2131558942;
    public static final int icon_train_rank_black = 2131558943;
    public static final int icon_train_rank_white = 2131558944;
    public static final int icon_train_star = 2131558945;
    public static final int icon_triange_blue = 2131558946;
    public static final int icon_triange_white = 2131558947;
    public static final int icon_try = 2131558948;
    public static final int icon_unit = 2131558949;
    public static final int icon_unlike_black = 2131558950;
    public static final int icon_unlike_gray = 2131558951;
    public static final int icon_unlike_red = 2131558952;
    public static final int icon_vaj_course = 2131558953;
    public static final int icon_vaj_gamekifu = 2131558954;
    public static final int icon_vaj_ladder = 2131558955;
    public static final int icon_vaj_ldp = 2131558956;
    public static final int icon_vaj_live = 2131558957;
    public static final int icon_vaj_mykifu = 2131558958;
    public static final int icon_vaj_pve = 2131558959;
    public static final int icon_vaj_pvp = 2131558960;
    public static final int icon_vaj_recognize = 2131558961;
    public static final int icon_vaj_recover = 2131558962;
    public static final int icon_vaj_remember = 2131558963;
    public static final int icon_vaj_report = 2131558964;
    public static final int icon_vaj_research = 2131558965;
    public static final int icon_vaj_subject = 2131558966;
    public static final int icon_vaj_takecharge = 2131558967;
    public static final int icon_wechat = 2131558968;
    public static final int icon_white_example = 2131558969;
    public static final int icon_white_konwledge = 2131558970;
    public static final int icon_white_practice = 2131558971;
    public static final int icon_white_story = 2131558972;
    /**
     * import_sgf_chess_records_p1 to p9 are consecutive, 2131558973 to 2131558981. Single-digit
     * suffixes keep value order equal to the number.
     */
    public static final int import_sgf_chess_records_p1 = 2131558973;
    public static final int import_sgf_chess_records_p2 = 2131558974;
    public static final int import_sgf_chess_records_p3 = 2131558975;
    public static final int import_sgf_chess_records_p4 = 2131558976;
    public static final int import_sgf_chess_records_p5 = 2131558977;
    public static final int import_sgf_chess_records_p6 = 2131558978;
    public static final int import_sgf_chess_records_p7 = 2131558979;
    public static final int import_sgf_chess_records_p8 = 2131558980;
    public static final int import_sgf_chess_records_p9 = 2131558981;
    public static final int in_force = 2131558982;
    public static final int in_over = 2131558983;
    public static final int input_kifu_black = 2131558984;
    public static final int input_kifu_white = 2131558985;
    public static final int jade_stb1 = 2131558986;
    public static final int jade_stw1 = 2131558987;
    public static final int jiantou_black = 2131558988;
    public static final int jiantou_white = 2131558989;
    public static final int jjq_add_black = 2131558990;
    public static final int jjq_add_white = 2131558991;
    public static final int jjq_reduce_black = 2131558992;
    public static final int jjq_reduce_white = 2131558993;
    public static final int judge_black = 2131558994;
    public static final int judge_white = 2131558995;
    public static final int key_board_black = 2131558996;
    public static final int key_board_white = 2131558997;
    public static final int kifu_black = 2131558998;
    public static final int kifu_white = 2131558999;
    public static final int last_addres = 2131559000;
    public static final int lcb2 = 2131559001;
    public static final int lcb3 = 2131559002;
    public static final int ldp_add_black = 2131559003;
    public static final int ldp_add_white = 2131559004;
    public static final int ldp_red_black = 2131559005;
    public static final int ldp_red_white = 2131559006;
    public static final int level_black = 2131559007;
    public static final int level_white = 2131559008;
    public static final int life_puzzle_check = 2131559009;
    public static final int light_heart = 2131559010;
    /**
     * like1 is 2131559011, but like10 through like19 take 2131559012 to 2131559021. like2
     * therefore lands at 2131559022 and like9 at 2131559029, eighteen above like1 rather than
     * eight.
     */
    public static final int like1 = 2131559011;
    public static final int like10 = 2131559012;
    public static final int like11 = 2131559013;
    public static final int like12 = 2131559014;
    public static final int like13 = 2131559015;
    public static final int like14 = 2131559016;
    public static final int like15 = 2131559017;
    public static final int like16 = 2131559018;
    public static final int like17 = 2131559019;
    public static final int like18 = 2131559020;
    public static final int like19 = 2131559021;
    /**
     * like2 (2131559022) is one above like19 (2131559021). From here, like3 through like9 run
     * consecutively to 2131559029.
     */
    public static final int like2 = 2131559022;
    public static final int like3 = 2131559023;
    public static final int like4 = 2131559024;
    public static final int like5 = 2131559025;
    public static final int like6 = 2131559026;
    public static final int like7 = 2131559027;
    public static final int like8 = 2131559028;
    public static final int like9 = 2131559029;
    public static final int line_dark = 2131559030;
    public static final int line_dark_un = 2131559031;
    public static final int line_light = 2131559032;
    public static final int line_light_un = 2131559033;
    public static final int location = 2131559034;
    public static final int login_gift_dialog = 2131559035;
    public static final int logo_black = 2131559036;
    public static final int logo_blue = 2131559037;
    public static final int logo_dark = 2131559038;
    public static final int logo_light = 2131559039;
    public static final int logo_white = 2131559040;
    public static final int main_help = 2131559041;
    public static final int mark_delete = 2131559042;
    public static final int mark_move = 2131559043;
    public static final int mate_ai = 2131559044;
    /**
     * material_stb1 to stb4 are 2131559045 to 2131559048, and material_stw1 to stw5 are 2131559049
     * to 2131559053. The black series ends at 4 and the white series at 5, so matching the two by
     * index fails at 5.
     */
    public static final int material_stb1 = 2131559045;
    public static final int material_stb2 = 2131559046;
    public static final int material_stb3 = 2131559047;
    public static final int material_stb4 = 2131559048;
    public static final int material_stw1 = 2131559049;
    public static final int material_stw2 = 2131559050;
    public static final int material_stw3 = 2131559051;
    public static final int material_stw4 = 2131559052;
    public static final int material_stw5 = 2131559053;
    public static final int meta_radish = 2131559054;
    public static final int meta_radish_vip = 2131559055;
    public static final int more_black = 2131559056;
    public static final int more_down_black = 2131559057;
    public static final int more_down_white = 2131559058;
    public static final int more_little_black = 2131559059;
    public static final int more_little_white = 2131559060;
    public static final int more_new_black = 2131559061;
    public static final int more_new_white = 2131559062;
    public static final int more_up_black = 2131559063;
    public static final int more_up_white = 2131559064;
    public static final int more_white = 2131559065;
    public static final int move_black = 2131559066;
    public static final int move_white = 2131559067;
    public static final int my_collection_black = 2131559068;
    public static final int my_collection_white = 2131559069;
    public static final int my_engine_card_dark = 2131559070;
    public static final int my_engine_card_light = 2131559071;
    public static final int my_fans = 2131559072;
    public static final int my_report_tickets_dark = 2131559073;
    public static final int my_report_tickets_light = 2131559074;
    public static final int my_tools_dark = 2131559075;
    public static final int my_tools_light = 2131559076;
    public static final int my_upload_black = 2131559077;
    public static final int my_upload_white = 2131559078;
    public static final int negative_black = 2131559079;
    public static final int negative_white = 2131559080;
    public static final int new_record_black = 2131559081;
    public static final int new_record_white = 2131559082;
    public static final int new_user_gift_dialog = 2131559083;
    public static final int next_challenge_black = 2131559084;
    public static final int next_challenge_white = 2131559085;
    public static final int next_class = 2131559086;
    public static final int next_dark = 2131559087;
    public static final int next_dark_uncheck = 2131559088;
    public static final int next_fast_dark = 2131559089;
    public static final int next_fast_dark_uncheck = 2131559090;
    public static final int next_fast_light = 2131559091;
    public static final int next_fast_light_uncheck = 2131559092;
    public static final int next_light = 2131559093;
    public static final int next_light_uncheck = 2131559094;
    public static final int next_question_dark = 2131559095;
    public static final int next_question_light = 2131559096;
    public static final int no_black = 2131559097;
    public static final int no_pass_common_barrie = 2131559098;
    public static final int no_white = 2131559099;
    public static final int not_in_force = 2131559100;
    public static final int open_eyes = 2131559101;
    public static final int open_eyes_black = 2131559102;
    public static final int open_eyes_black_chat = 2131559103;
    public static final int open_eyes_white_chat = 2131559104;
    public static final int options_border = 2131559105;
    public static final int options_icon_new = 2131559106;
    public static final int p34 = 2131559107;
    public static final int package_icon = 2131559108;
    public static final int pass_big_barrier = 2131559109;
    public static final int pass_common_barrier = 2131559110;
    public static final int pass_move_black = 2131559111;
    public static final int pass_move_white = 2131559112;
    public static final int paypal = 2131559113;
    public static final int pen = 2131559114;
    public static final int pen_light = 2131559115;
    public static final int place_black = 2131559116;
    public static final int place_white = 2131559117;
    public static final int play_icon = 2131559118;
    public static final int play_rr_black = 2131559119;
    public static final int play_rr_white = 2131559120;
    public static final int practice = 2131559121;
    public static final int pre_challenge_black = 2131559122;
    public static final int pre_challenge_white = 2131559123;
    public static final int precise_report = 2131559124;
    public static final int public_img = 2131559125;
    public static final int puzzle_banner = 2131559126;
    public static final int puzzle_button_correct = 2131559127;
    public static final int puzzle_button_error = 2131559128;
    public static final int puzzle_dialog_correct = 2131559129;
    public static final int puzzle_end_dark = 2131559130;
    public static final int puzzle_end_light = 2131559131;
    public static final int puzzle_finish = 2131559132;
    /**
     * In the pz_ group, pz_3 has _check and _uncheck (2131559139 and 2131559140) where the other
     * numbers have _black, _check and _white. Code that builds the three variants for every index
     * from 1 to 7 has no pz_3_black or pz_3_white field to refer to.
     */
    public static final int pz_1_black = 2131559133;
    public static final int pz_1_check = 2131559134;
    public static final int pz_1_white = 2131559135;
    public static final int pz_2_black = 2131559136;
    public static final int pz_2_check = 2131559137;
    public static final int pz_2_white = 2131559138;
    public static final int pz_3_check = 2131559139;
    public static final int pz_3_uncheck = 2131559140;
    public static final int pz_4_black = 2131559141;
    public static final int pz_4_check = 2131559142;
    public static final int pz_4_white = 2131559143;
    public static final int pz_5_black = 2131559144;
    public static final int pz_5_check = 2131559145;
    public static final int pz_5_white = 2131559146;
    public static final int pz_6_black = 2131559147;
    public static final int pz_6_check = 2131559148;
    public static final int pz_6_white = 2131559149;
    public static final int pz_7_black = 2131559150;
    public static final int pz_7_check = 2131559151;
    public static final int pz_7_white = 2131559152;
    public static final int qi_fast = 2131559153;
    public static final int qi_ordinary = 2131559154;
    public static final int qi_slow = 2131559155;
    public static final int qianjia_black = 2131559156;
    public static final int qianjia_white = 2131559157;
    public static final int qq = 2131559158;
    public static final int qq_login = 2131559159;
    public static final int question_mark = 2131559160;
    /**
     * rank1, rank2 and rank3 are consecutive, 2131559161 to 2131559163, so rank1 + (n − 1) gives
     * rankn for n from 1 to 3.
     */
    public static final int rank1 = 2131559161;
    public static final int rank2 = 2131559162;
    public static final int rank3 = 2131559163;
    public static final int ranks_china = 2131559164;
    public static final int ranks_english = 2131559165;
    public static final int ranks_korean = 2131559166;
    public static final int real_black = 2131559167;
    public static final int real_blue = 2131559168;
    public static final int real_white = 2131559169;
    public static final int received_already = 2131559170;
    public static final int received_not = 2131559171;
    public static final int red_heart = 2131559172;
    public static final int replay = 2131559173;
    public static final int report_black = 2131559174;
    public static final int report_cancel_dark = 2131559175;
    public static final int report_cancel_light = 2131559176;
    public static final int report_white = 2131559177;
    public static final int revoke_check_black = 2131559178;
    public static final int revoke_check_white = 2131559179;
    public static final int revoke_uncheck_black = 2131559180;
    public static final int revoke_uncheck_white = 2131559181;
    public static final int right_dark = 2131559182;
    public static final int right_light = 2131559183;
    public static final int route_black = 2131559184;
    public static final int route_white = 2131559185;
    public static final int save_board_black = 2131559186;
    public static final int save_board_white = 2131559187;
    public static final int save_kifu = 2131559188;
    public static final int save_kifu_black = 2131559189;
    public static final int save_kifu_white = 2131559190;
    public static final int search = 2131559191;
    public static final int select_report = 2131559192;
    public static final int settings_black = 2131559193;
    public static final int settings_dark = 2131559194;
    public static final int settings_light = 2131559195;
    public static final int settings_white = 2131559196;
    public static final int share_a_bg = 2131559197;
    public static final int share_a_text = 2131559198;
    public static final int share_black = 2131559199;
    public static final int share_link_black = 2131559200;
    public static final int share_link_to_import_chess_record_p1 = 2131559201;
    public static final int share_link_to_import_chess_record_p2 = 2131559202;
    public static final int share_link_to_import_chess_record_p3 = 2131559203;
    public static final int share_link_to_import_chess_record_p4 = 2131559204;
    public static final int share_link_to_import_chess_record_p5 = 2131559205;
    public static final int share_link_to_import_chess_record_p6 = 2131559206;
    public static final int share_link_white = 2131559207;
    public static final int share_moments = 2131559208;
    public static final int share_qq = 2131559209;
    public static final int share_qz = 2131559210;
    public static final int share_sgf_black = 2131559211;
    public static final int share_sgf_white = 2131559212;
    public static final int share_white = 2131559213;
    public static final int share_wx = 2131559214;
    /**
     * shell_stb1 to stb4 take 2131559215 to 2131559218. shell_stw1 is 2131559219, but shell_stw10
     * and shell_stw11 (2131559220 and 2131559221) come before shell_stw2 (2131559222), so the
     * white series is not in numeric value order past 9.
     */
    public static final int shell_stb1 = 2131559215;
    public static final int shell_stb2 = 2131559216;
    public static final int shell_stb3 = 2131559217;
    public static final int shell_stb4 = 2131559218;
    public static final int shell_stw1 = 2131559219;
    /**
     * shell_stw10 is shell_stw1 + 1, because "shell_stw1" is a prefix of "shell_stw10" and '0'
     * sorts before '2'.
     */
    public static final int shell_stw10 = 2131559220;
    public static final int shell_stw11 = 2131559221;
    public static final int shell_stw2 = 2131559222;
    public static final int shell_stw3 = 2131559223;
    public static final int shell_stw4 = 2131559224;
    public static final int shell_stw5 = 2131559225;
    public static final int shell_stw6 = 2131559226;
    public static final int shell_stw7 = 2131559227;
    public static final int shell_stw8 = 2131559228;
    public static final int shell_stw9 = 2131559229;
    public static final int shiwu_black = 2131559230;
    public static final int shiwu_white = 2131559231;
    public static final int show_hands_num_black = 2131559232;
    public static final int show_hands_num_white = 2131559233;
    public static final int simple_stb1 = 2131559234;
    public static final int simple_stw1 = 2131559235;
    public static final int siton_black = 2131559236;
    public static final int siton_white = 2131559237;
    public static final int skill_black = 2131559238;
    /**
     * skill_black_ (2131559239) is one above skill_black (2131559238). The shorter name is a
     * prefix of the longer one, so it sorts first. The same holds for skill_white and skill_white_
     * (2131559240 and 2131559241).
     */
    public static final int skill_black_ = 2131559239;
    public static final int skill_white = 2131559240;
    public static final int skill_white_ = 2131559241;
    public static final int sliver_man = 2131559242;
    public static final int sliver_woman = 2131559243;
    public static final int star_black = 2131559244;
    public static final int star_empty_black = 2131559245;
    public static final int star_empty_white = 2131559246;
    public static final int star_half_black = 2131559247;
    public static final int star_half_white = 2131559248;
    public static final int star_white = 2131559249;
    public static final int start_color_black = 2131559250;
    public static final int start_color_white = 2131559251;
    /**
     * stb1 to stb4 are 2131559252 to 2131559255. stop_analysis (2131559256) follows, since "sto"
     * sorts after "stb", and then stw1 to stw9 run from 2131559257 to 2131559265. So stb4 + 1 is
     * not stw1.
     */
    public static final int stb1 = 2131559252;
    public static final int stb2 = 2131559253;
    public static final int stb3 = 2131559254;
    public static final int stb4 = 2131559255;
    public static final int stop_analysis = 2131559256;
    /**
     * stw1 through stw9 are consecutive, 2131559257 to 2131559265, so stw1 + (n − 1) gives stwn
     * for n from 1 to 9. There is no stw10 here to break that order.
     */
    public static final int stw1 = 2131559257;
    public static final int stw2 = 2131559258;
    public static final int stw3 = 2131559259;
    public static final int stw4 = 2131559260;
    public static final int stw5 = 2131559261;
    public static final int stw6 = 2131559262;
    public static final int stw7 = 2131559263;
    public static final int stw8 = 2131559264;
    public static final int stw9 = 2131559265;
    public static final int subject_goback_black = 2131559266;
    public static final int subject_goback_white = 2131559267;
    public static final int subject_loading = 2131559268;
    public static final int subject_lock_black = 2131559269;
    public static final int subject_lock_white = 2131559270;
    public static final int subject_replay_black = 2131559271;
    public static final int subject_replay_white = 2131559272;
    public static final int subject_report_icon = 2131559273;
    /**
     * subject_score_0 to _3 are 2131559274 to 2131559277, and subject_score_white_0 to _3 are
     * 2131559278 to 2131559281. Within each series, the base plus the score gives the field, for
     * example subject_score_white_0 + 2 = subject_score_white_2 = 2131559280.
     */
    public static final int subject_score_0 = 2131559274;
    public static final int subject_score_1 = 2131559275;
    public static final int subject_score_2 = 2131559276;
    public static final int subject_score_3 = 2131559277;
    public static final int subject_score_white_0 = 2131559278;
    public static final int subject_score_white_1 = 2131559279;
    public static final int subject_score_white_2 = 2131559280;
    public static final int subject_score_white_3 = 2131559281;
    /**
     * sys_0_black and sys_0_white (2131559282 and 2131559283) come before sys_black (2131559284),
     * because '0' sorts before 'b'. sys_line (2131559285) then sits between sys_black and
     * sys_white.
     */
    public static final int sys_0_black = 2131559282;
    public static final int sys_0_white = 2131559283;
    public static final int sys_black = 2131559284;
    public static final int sys_line = 2131559285;
    public static final int sys_white = 2131559286;
    public static final int take_button = 2131559287;
    public static final int target = 2131559288;
    public static final int target_black = 2131559289;
    public static final int target_white = 2131559290;
    public static final int tehui = 2131559291;
    public static final int tips_black = 2131559292;
    public static final int tips_white = 2131559293;
    public static final int top = 2131559294;
    public static final int top_black = 2131559295;
    public static final int top_white = 2131559296;
    public static final int true_black = 2131559297;
    public static final int true_white = 2131559298;
    public static final int try_it_black = 2131559299;
    public static final int try_it_white = 2131559300;
    public static final int try_listen_black = 2131559301;
    public static final int try_listen_white = 2131559302;
    /**
     * un_check_black_ (2131559304) follows un_check_black (2131559303), and un_check_white_
     * (2131559306) follows un_check_white (2131559305). This is the same prefix ordering as the
     * skill_ names.
     */
    public static final int un_check_black = 2131559303;
    public static final int un_check_black_ = 2131559304;
    public static final int un_check_white = 2131559305;
    public static final int un_check_white_ = 2131559306;
    public static final int user_device_computer = 2131559307;
    public static final int user_device_phone = 2131559308;
    public static final int user_photo = 2131559309;
    public static final int user_status_green = 2131559310;
    public static final int user_status_red = 2131559311;
    public static final int variant_border = 2131559312;
    public static final int variation_icon = 2131559313;
    public static final int video_bg = 2131559314;
    public static final int watch_black = 2131559315;
    public static final int watch_white = 2131559316;
    public static final int watcher_black = 2131559317;
    public static final int watcher_white = 2131559318;
    public static final int white_img = 2131559319;
    public static final int win_bg = 2131559320;
    public static final int win_black = 2131559321;
    public static final int win_tv = 2131559322;
    public static final int win_white = 2131559323;
    public static final int ww_black = 2131559324;
    public static final int ww_white = 2131559325;
    /**
     * wx (2131559326) precedes wx_login, wx_pay and wx_qr (2131559327 to 2131559329), since the
     * bare name is a prefix of the others.
     */
    public static final int wx = 2131559326;
    public static final int wx_login = 2131559327;
    public static final int wx_pay = 2131559328;
    public static final int wx_qr = 2131559329;
    public static final int xx = 2131559330;
    public static final int you_win_trophy = 2131559331;
    /**
     * zhongpan holds the largest value in the class, 2131559332. That is 932 above _10's
     * 2131558400, across 933 declared fields.
     */
    public static final int zhongpan = 2131559332;
}
