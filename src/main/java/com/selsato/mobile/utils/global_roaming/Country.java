/*
 * Builds the country list once from the CODES string, names each region with Locale display names
 * in the default language, and gives each a lowercased pinyin key for PyAdapter's letter grouping.
 * getAll() fills and returns the shared static list. getCountryList and getCountryMap derive a
 * name list and a name-to-code map from it, and destroy() drops it so the next call rebuilds it.
 */
package com.selsato.mobile.utils.global_roaming;

import android.content.Context;

import androidx.annotation.NonNull;

import com.selsato.mobile.utils.PinyinUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * A country or region with its telephone calling code, named in the device's language. The list
 * is built once and kept until destroy().
 */
public class Country implements PyEntity {

    // ISO 3166 代码:国际电话区号
    private static final String CODES = "CN:86 HK:852 MO:853 TW:886 JP:81 KR:82 KP:850 MN:976 SG:65 MY:60 "
            + "TH:66 VN:84 PH:63 ID:62 MM:95 KH:855 LA:856 BN:673 TL:670 IN:91 PK:92 BD:880 LK:94 NP:977 "
            + "BT:975 MV:960 AF:93 IR:98 IQ:964 SY:963 JO:962 LB:961 IL:972 PS:970 SA:966 YE:967 OM:968 "
            + "AE:971 QA:974 BH:973 KW:965 TR:90 CY:357 GE:995 AM:374 AZ:994 KZ:7 UZ:998 TM:993 KG:996 "
            + "TJ:992 RU:7 UA:380 BY:375 MD:373 PL:48 CZ:420 SK:421 HU:36 RO:40 BG:359 RS:381 HR:385 "
            + "SI:386 BA:387 ME:382 MK:389 AL:355 GR:30 IT:39 SM:378 VA:39 MT:356 ES:34 PT:351 AD:376 "
            + "FR:33 MC:377 BE:32 NL:31 LU:352 DE:49 AT:43 CH:41 LI:423 GB:44 IE:353 IS:354 NO:47 SE:46 "
            + "FI:358 DK:45 EE:372 LV:371 LT:370 US:1 CA:1 MX:52 GT:502 BZ:501 SV:503 HN:504 NI:505 "
            + "CR:506 PA:507 CU:53 JM:1 HT:509 DO:1 PR:1 TT:1 BS:1 BB:1 CO:57 VE:58 EC:593 PE:51 BO:591 "
            + "BR:55 PY:595 UY:598 AR:54 CL:56 GY:592 SR:597 EG:20 LY:218 TN:216 DZ:213 MA:212 SD:249 "
            + "ET:251 KE:254 TZ:255 UG:256 RW:250 SO:252 DJ:253 NG:234 GH:233 CI:225 SN:221 ML:223 "
            + "BF:226 NE:227 TD:235 CM:237 GA:241 CG:242 CD:243 AO:244 ZM:260 ZW:263 MZ:258 MW:265 "
            + "MG:261 MU:230 NA:264 BW:267 ZA:27 LS:266 SZ:268 AU:61 NZ:64 PG:675 FJ:679";

    /**
     * Null until the first getAll() and again after destroy(); every caller of getAll() gets this
     * same list object.
     */
    private static ArrayList<Country> countries;

    public final int code;
    public final String name;
    public final String locale;
    private final String pinyin;

    public Country(int code, String name, String locale) {
        this.code = code;
        this.name = name;
        this.locale = locale;
        // An empty pinyin is replaced by "#", which puts the country in PyAdapter's "#" group at
        // the end.
        String py = PinyinUtils.getPingYin(name).toLowerCase(Locale.ROOT);
        this.pinyin = py.isEmpty() ? "#" : py;
    }

    @NonNull
    @Override
    public String getPinyin() {
        return pinyin;
    }

    // 全部国家和地区 (callback 不用: 数据不从文件读取)
    public static synchronized ArrayList<Country> getAll(Context context, ExceptionCallback callback) {
        if (countries == null) {
            countries = new ArrayList<>();
            Locale language = Locale.getDefault();
            // Entries are space-separated "ISO:code" pairs, e.g. "JP:81" gives locale "JP" and
            // code 81.
            for (String item : CODES.split(" ")) {
                String[] parts = item.split(":");
                // A Locale with an empty language and only the region code; getDisplayCountry
                // names it in the default language as it stands when the list is built.
                String name = new Locale("", parts[0]).getDisplayCountry(language);
                countries.add(new Country(Integer.parseInt(parts[1]), name, parts[0]));
            }
        }
        return countries;
    }

    public static List<String> getCountryList(Context context, ExceptionCallback callback) {
        List<String> names = new ArrayList<>();
        for (Country country : getAll(context, callback)) {
            names.add(country.name);
        }
        return names;
    }

    // 名称 -> 区号
    public static Map<String, String> getCountryMap(Context context, ExceptionCallback callback) {
        Map<String, String> map = new LinkedHashMap<>();
        for (Country country : getAll(context, callback)) {
            // Several regions share a code (US and CA are both 1), which causes no clash because
            // names are the keys. A repeated name would keep its first position but take the last
            // code.
            map.put(country.name, String.valueOf(country.code));
        }
        return map;
    }

    /**
     * After a language change, calling this makes the next getAll() rebuild the names in the new
     * default locale.
     */
    public static synchronized void destroy() {
        countries = null;
    }
}
