package com.data;

import com.bean.Object_Photo;

import java.util.ArrayList;
import java.util.List;

/**
 * Static catalogue of sticker images bundled with the app, with one method per sticker set. The
 * class holds no state, and every call allocates all entries anew. A caller that needs the same
 * set repeatedly can keep the returned list instead of rebuilding it.
 */
public class CenterSticker {
/**
 * Builds the cute sticker set from scratch on every call and returns a new list of 154 entries in
 * a1 to a154 order. Callers may modify the returned list without affecting later calls. List
 * position follows the order of the add calls below. Inserting or reordering a line therefore
 * shifts the index of every later sticker, and an index kept from an earlier result would then
 * point at a different image.
 */
public static List<Object_Photo> listStickyCute(){
    // The list grows as entries are added; its final length equals the number of add calls that
    // follow.
    List<Object_Photo> listItem = new ArrayList<Object_Photo>();
    // Relative path under the app's assets directory, shared by all entries in this set. It must
    // match the asset folder name exactly, including case. Nothing in this method checks that the
    // folder or any file exists, so a misspelled name only shows up when the image is loaded.
    String folder="APhotoObjects/StickerCute";
        
        listItem.add(new Object_Photo("file:///android_asset/"+folder+"/a1_zpsuwqaaokr.png"));
        listItem.add(new Object_Photo("file:///android_asset/"+folder+"/a2_zpszjjolhsp.png"));
        listItem.add(new Object_Photo("file:///android_asset/"+folder+"/a3_zpsizo12gax.png"));
        listItem.add(new Object_Photo("file:///android_asset/"+folder+"/a4_zpsixuicsqd.png"));
        listItem.add(new Object_Photo("file:///android_asset/"+folder+"/a5_zps8wmfxxhg.png"));
        listItem.add(new Object_Photo("file:///android_asset/"+folder+"/a6_zpsow9vocqw.png"));
        listItem.add(new Object_Photo("file:///android_asset/"+folder+"/a7_zpscjcwmlxe.png"));
        listItem.add(new Object_Photo("file:///android_asset/"+folder+"/a8_zpswrqrq7ns.png"));
        listItem.add(new Object_Photo("file:///android_asset/"+folder+"/a9_zpsbtof3wsl.png"));
        listItem.add(new Object_Photo("file:///android_asset/"+folder+"/a10_zpsyw5qnawd.png"));
        listItem.add(new Object_Photo("file:///android_asset/"+folder+"/a11_zpswi11edow.png"));
        listItem.add(new Object_Photo("file:///android_asset/"+folder+"/a12_zpsiiqdvyd0.png"));
        listItem.add(new Object_Photo("file:///android_asset/"+folder+"/a13_zpsjv3k1vec.png"));
        listItem.add(new Object_Photo("file:///android_asset/"+folder+"/a14_zpsytyx5wnl.png"));
        listItem.add(new Object_Photo("file:///android_asset/"+folder+"/a15_zpsuuew4reo.png"));
        listItem.add(new Object_Photo("file:///android_asset/"+folder+"/a16_zpspwqdnsft.png"));
        listItem.add(new Object_Photo("file:///android_asset/"+folder+"/a17_zps5fhopf5y.png"));
        listItem.add(new Object_Photo("file:///android_asset/"+folder+"/a18_zpseceqnjtx.png"));
        // From here on each entry passes a bare file name with a leading slash plus the folder as
        // two arguments, instead of the full asset URI used for the first eighteen entries. Both
        // forms end up in the same list, so code reading these objects cannot assume every entry
        // was built the same way. New stickers appended after this point follow the two-argument
        // form.
        listItem.add(new Object_Photo("/a19_zpspvvyaxnh.png",folder));
        listItem.add(new Object_Photo("/a20_zpsdll0cna7.png",folder));
        listItem.add(new Object_Photo("/a21_zpsjyetrnhv.png",folder));
        listItem.add(new Object_Photo("/a22_zpsjm4qsqdf.png",folder));
        listItem.add(new Object_Photo("/a23_zps1qzmdgll.png",folder));
        listItem.add(new Object_Photo("/a24_zpshhiljpbf.png",folder));
        listItem.add(new Object_Photo("/a25_zpsztnvouei.png",folder));
        listItem.add(new Object_Photo("/a26_zpsks7wjcih.png",folder));
        listItem.add(new Object_Photo("/a27_zpsv0rrr6tt.png",folder));
        listItem.add(new Object_Photo("/a28_zpsu0ququha.png",folder));
        listItem.add(new Object_Photo("/a29_zpso1rqsto8.png",folder));
        listItem.add(new Object_Photo("/a30_zps2b9amd3d.png",folder));
        listItem.add(new Object_Photo("/a31_zpstggxyjrm.png",folder));
        listItem.add(new Object_Photo("/a32_zpsnvpnyfpg.png",folder));
        listItem.add(new Object_Photo("/a33_zpsf3tsaqta.png",folder));
        listItem.add(new Object_Photo("/a34_zpsqk88sipt.png",folder));
        listItem.add(new Object_Photo("/a35_zpswmxcee5a.png",folder));
        listItem.add(new Object_Photo("/a36_zpspewpphcn.png",folder));
        listItem.add(new Object_Photo("/a37_zps2ar9v2xb.png",folder));
        listItem.add(new Object_Photo("/a38_zpskudkszqk.png",folder));
        listItem.add(new Object_Photo("/a39_zpsmeicuwm6.png",folder));
        listItem.add(new Object_Photo("/a40_zpsdjg8uftr.png",folder));
        listItem.add(new Object_Photo("/a41_zps3kvkjyau.png",folder));
        listItem.add(new Object_Photo("/a42_zps7gzqi0ue.png",folder));
        listItem.add(new Object_Photo("/a43_zpsi9vdkhyr.png",folder));
        listItem.add(new Object_Photo("/a44_zps4xi74nh6.png",folder));
        listItem.add(new Object_Photo("/a45_zps4kpy9vdg.png",folder));
        listItem.add(new Object_Photo("/a46_zps4hes5yuu.png",folder));
        listItem.add(new Object_Photo("/a47_zpstxsynzto.png",folder));
        listItem.add(new Object_Photo("/a48_zpsvnfe6xvz.png",folder));
        listItem.add(new Object_Photo("/a49_zps9lg2ouyf.png",folder));
        listItem.add(new Object_Photo("/a50_zpstsblgl4f.png",folder));
        listItem.add(new Object_Photo("/a51_zpsdt1ddeig.png",folder));
        listItem.add(new Object_Photo("/a52_zpsxpy9qk97.png",folder));
        listItem.add(new Object_Photo("/a53_zpsv6wsgnl0.png",folder));
        listItem.add(new Object_Photo("/a54_zps1rwjb8oq.png",folder));
        listItem.add(new Object_Photo("/a55_zpsvsq3gr7k.png",folder));
        listItem.add(new Object_Photo("/a56_zpstuwwy263.png",folder));
        listItem.add(new Object_Photo("/a57_zps2p9gjoyk.png",folder));
        listItem.add(new Object_Photo("/a58_zpsmotqx8ms.png",folder));
        listItem.add(new Object_Photo("/a59_zps6azcmcxj.png",folder));
        listItem.add(new Object_Photo("/a60_zpsq4dzvslf.png",folder));
        listItem.add(new Object_Photo("/a61_zpsqru2fpkj.png",folder));
        listItem.add(new Object_Photo("/a62_zpsbycvpu8r.png",folder));
        listItem.add(new Object_Photo("/a63_zpsdllfcowb.png",folder));
        listItem.add(new Object_Photo("/a64_zpswixylesm.png",folder));
        listItem.add(new Object_Photo("/a65_zpswdbcbqnc.png",folder));
        listItem.add(new Object_Photo("/a66_zps5thxhvku.png",folder));
        listItem.add(new Object_Photo("/a67_zpsmwkuisuz.png",folder));
        listItem.add(new Object_Photo("/a68_zpse5oslzcy.png",folder));
        listItem.add(new Object_Photo("/a69_zpssapy0c6m.png",folder));
        listItem.add(new Object_Photo("/a70_zpsklheyliy.png",folder));
        listItem.add(new Object_Photo("/a71_zps5qzaabkt.png",folder));
        listItem.add(new Object_Photo("/a72_zpso9tshwnw.png",folder));
        listItem.add(new Object_Photo("/a73_zpse587yytr.png",folder));
        listItem.add(new Object_Photo("/a74_zpsfp9kzptr.png",folder));
        listItem.add(new Object_Photo("/a75_zpskckk260s.png",folder));
        listItem.add(new Object_Photo("/a76_zpsjgtnhqyy.png",folder));
        listItem.add(new Object_Photo("/a77_zpssbl0zy01.png",folder));
        listItem.add(new Object_Photo("/a78_zpscrs1johx.png",folder));
        listItem.add(new Object_Photo("/a79_zpsyb7fpldh.png",folder));
        listItem.add(new Object_Photo("/a80_zpsk8l4pwgf.png",folder));
        listItem.add(new Object_Photo("/a81_zpsuqf4mkt9.png",folder));
        listItem.add(new Object_Photo("/a82_zpswvskop63.png",folder));
        listItem.add(new Object_Photo("/a83_zpsuiez17ge.png",folder));
        listItem.add(new Object_Photo("/a84_zpswmpxmzop.png",folder));
        listItem.add(new Object_Photo("/a85_zpsvmcrtv7r.png",folder));
        listItem.add(new Object_Photo("/a86_zpsueyfk3qz.png",folder));
        listItem.add(new Object_Photo("/a87_zpsuhodqoit.png",folder));
        listItem.add(new Object_Photo("/a88_zps7hhqoncz.png",folder));
        listItem.add(new Object_Photo("/a89_zpskidnrnzq.png",folder));
        listItem.add(new Object_Photo("/a90_zpsak1dmrgx.png",folder));
        listItem.add(new Object_Photo("/a91_zpsmxjcmsii.png",folder));
        listItem.add(new Object_Photo("/a92_zpsjtmg2q3e.png",folder));
        listItem.add(new Object_Photo("/a93_zpslqantgib.png",folder));
        listItem.add(new Object_Photo("/a94_zpskhvvp93o.png",folder));
        listItem.add(new Object_Photo("/a95_zpsavdnhswk.png",folder));
        listItem.add(new Object_Photo("/a96_zpseognmvvo.png",folder));
        listItem.add(new Object_Photo("/a97_zpsopdthisz.png",folder));
        listItem.add(new Object_Photo("/a98_zpshryvnufk.png",folder));
        listItem.add(new Object_Photo("/a99_zps24vgt3ih.png",folder));
        listItem.add(new Object_Photo("/a100_zpsug13u1hq.png",folder));
        listItem.add(new Object_Photo("/a101_zpspg1bpf5z.png",folder));
        listItem.add(new Object_Photo("/a102_zpsocbwclqu.png",folder));
        listItem.add(new Object_Photo("/a103_zpszazsdys5.png",folder));
        listItem.add(new Object_Photo("/a104_zpslk0rdqp0.png",folder));
        listItem.add(new Object_Photo("/a105_zpswh2c7lpc.png",folder));
        listItem.add(new Object_Photo("/a106_zpsv7dwig2o.png",folder));
        listItem.add(new Object_Photo("/a107_zpsr30oklte.png",folder));
        listItem.add(new Object_Photo("/a108_zpsa60hqtid.png",folder));
        listItem.add(new Object_Photo("/a109_zpsdxcdyrpa.png",folder));
        listItem.add(new Object_Photo("/a110_zps9moavbgv.png",folder));
        listItem.add(new Object_Photo("/a111_zpsyg5lemaa.png",folder));
        listItem.add(new Object_Photo("/a112_zps1g9uly5g.png",folder));
        listItem.add(new Object_Photo("/a113_zpsgsnmdv7z.png",folder));
        listItem.add(new Object_Photo("/a114_zpsbc8iabgf.png",folder));
        listItem.add(new Object_Photo("/a115_zpswte4q6e2.png",folder));
        listItem.add(new Object_Photo("/a116_zpsep3ff0vs.png",folder));
        listItem.add(new Object_Photo("/a117_zps2zi7lr2e.png",folder));
        listItem.add(new Object_Photo("/a118_zpszzmhby5j.png",folder));
        listItem.add(new Object_Photo("/a119_zpsmnb7nfuw.png",folder));
        listItem.add(new Object_Photo("/a120_zpst6mzscra.png",folder));
        listItem.add(new Object_Photo("/a121_zpsuykdzqun.png",folder));
        listItem.add(new Object_Photo("/a122_zpswoacsncc.png",folder));
        listItem.add(new Object_Photo("/a123_zpsra4whbbd.png",folder));
        listItem.add(new Object_Photo("/a124_zpscp0qc1gr.png",folder));
        listItem.add(new Object_Photo("/a125_zpsltswcugb.png",folder));
        listItem.add(new Object_Photo("/a126_zpsrkytu7qt.png",folder));
        listItem.add(new Object_Photo("/a127_zpsj0rtny17.png",folder));
        listItem.add(new Object_Photo("/a128_zpsb2wtcvii.png",folder));
        listItem.add(new Object_Photo("/a129_zpsuwxu33cw.png",folder));
        listItem.add(new Object_Photo("/a130_zpsnrcrecxp.png",folder));
        listItem.add(new Object_Photo("/a131_zpsbi0i5f22.png",folder));
        listItem.add(new Object_Photo("/a132_zps8q1hlegl.png",folder));
        listItem.add(new Object_Photo("/a133_zps4ywkso3a.png",folder));
        listItem.add(new Object_Photo("/a134_zps25efjbpf.png",folder));
        listItem.add(new Object_Photo("/a135_zpsmsbxhsoz.png",folder));
        listItem.add(new Object_Photo("/a136_zpskbti227x.png",folder));
        listItem.add(new Object_Photo("/a137_zpsomzovnzr.png",folder));
        listItem.add(new Object_Photo("/a138_zpseq37sry1.png",folder));
        listItem.add(new Object_Photo("/a139_zpsg850xpdy.png",folder));
        listItem.add(new Object_Photo("/a140_zpsupe9syhn.png",folder));
        listItem.add(new Object_Photo("/a141_zpsiwtygqjb.png",folder));
        listItem.add(new Object_Photo("/a142_zpsdszw5khw.png",folder));
        listItem.add(new Object_Photo("/a143_zpsgvpze4rh.png",folder));
        listItem.add(new Object_Photo("/a144_zpssf0nb6ew.png", folder));
        listItem.add(new Object_Photo("/a145_zpslsb1va8c.png",folder));
        listItem.add(new Object_Photo("/a146_zps5wdvmjo5.png",folder));
        listItem.add(new Object_Photo("/a147_zpsdw90lwcp.png",folder));
        listItem.add(new Object_Photo("/a148_zpsvsxaimdb.png",folder));
        listItem.add(new Object_Photo("/a149_zpsrs60u7nz.png",folder));
        listItem.add(new Object_Photo("/a150_zpsih4skkgy.png",folder));
        listItem.add(new Object_Photo("/a151_zpsg1w0sytw.png",folder));
        listItem.add(new Object_Photo("/a152_zpsjpw0kbx7.png",folder));
        listItem.add(new Object_Photo("/a153_zps0cuesnvt.png",folder));
        listItem.add(new Object_Photo("/a154_zpsc9wmrwp5.png",folder));

        // At this point the list always holds exactly 154 entries and is never empty.
        return listItem;
}
/**
 * Same pattern as listStickyCute, except that all 56 entries use the folder-plus-name form and
 * none uses the full URI. Each call returns a new list in a1 to a56 order, so positions shift the
 * same way if lines are inserted or reordered.
 */
public static List<Object_Photo> listStickyCar() {
    List<Object_Photo> listItem = new ArrayList<Object_Photo>();
    // This folder is spelled "StickyCar", unlike "StickerCute" above. The string has to match the
    // asset directory as it stands, so keep the two in step if either is renamed.
    String folder = "APhotoObjects/StickyCar";
    listItem.add(new Object_Photo("/a1_zpsygn4ribg.png",folder));
    listItem.add(new Object_Photo("/a2_zpsjrtyduau.png",folder));
    listItem.add(new Object_Photo("/a3_zpsmszwtyug.png",folder));
    listItem.add(new Object_Photo("/a4_zpscet6qgbd.png",folder));
    listItem.add(new Object_Photo("/a5_zpsetflesjm.png",folder));
    listItem.add(new Object_Photo("/a6_zps1wmbikd4.png",folder));
    listItem.add(new Object_Photo("/a7_zpsmyqrgbhb.png",folder));
    listItem.add(new Object_Photo("/a8_zpskynno8uu.png",folder));
    listItem.add(new Object_Photo("/a9_zpsopy4dcfj.png",folder));
    listItem.add(new Object_Photo("/a10_zpso9b8fvs1.png",folder));
    listItem.add(new Object_Photo("/a11_zpsgdbajtjl.png",folder));
    listItem.add(new Object_Photo("/a12_zpsgwvbiwcy.png",folder));
    listItem.add(new Object_Photo("/a13_zpsn2p0seey.png",folder));
    listItem.add(new Object_Photo("/a14_zpsejuqxbmo.png",folder));
    listItem.add(new Object_Photo("/a15_zpsu5ozpx76.png",folder));
    listItem.add(new Object_Photo("/a16_zpsrtywzfyj.png",folder));
    listItem.add(new Object_Photo("/a17_zpsq6moefpi.png",folder));
    listItem.add(new Object_Photo("/a18_zps3geueduw.png",folder));
    listItem.add(new Object_Photo("/a19_zpsqyznp2gq.png",folder));
    listItem.add(new Object_Photo("/a20_zpsw28cnncw.png",folder));
    listItem.add(new Object_Photo("/a21_zpsryooa5v8.png",folder));
    listItem.add(new Object_Photo("/a22_zpsy5lyjfmt.png",folder));
    listItem.add(new Object_Photo("/a23_zpsjx8vrqe7.png",folder));
    listItem.add(new Object_Photo("/a24_zpsyzic5g0v.png",folder));
    listItem.add(new Object_Photo("/a25_zpsfvqlvypi.png",folder));
    listItem.add(new Object_Photo("/a26_zpsnhwgclya.png",folder));
    listItem.add(new Object_Photo("/a27_zpsrtbmbe5j.png",folder));
    listItem.add(new Object_Photo("/a28_zpskpm2kqna.png",folder));
    listItem.add(new Object_Photo("/a29_zpszff9lurt.png",folder));
    listItem.add(new Object_Photo("/a30_zps1sisltyz.png",folder));
    listItem.add(new Object_Photo("/a31_zpsprwoeikf.png",folder));
    listItem.add(new Object_Photo("/a32_zpsxzsvfy9k.png",folder));
    listItem.add(new Object_Photo("/a33_zpsl4o9couv.png",folder));
    listItem.add(new Object_Photo("/a34_zpszx9hcjze.png",folder));
    listItem.add(new Object_Photo("/a35_zpsxrwsfy5o.png",folder));
    listItem.add(new Object_Photo("/a36_zpsoof10pcs.png",folder));
    listItem.add(new Object_Photo("/a37_zpssnat4est.png",folder));
    listItem.add(new Object_Photo("/a38_zpsu61yaacr.png",folder));
    listItem.add(new Object_Photo("/a39_zpsdjzmnoex.png",folder));
    listItem.add(new Object_Photo("/a40_zpsb90zcmfa.png",folder));
    listItem.add(new Object_Photo("/a41_zpsoqh5bmiv.png",folder));
    listItem.add(new Object_Photo("/a42_zpsrompju63.png",folder));
    listItem.add(new Object_Photo("/a43_zpsap3mio8i.png",folder));
    listItem.add(new Object_Photo("/a44_zpsygcjqal3.png",folder));
    listItem.add(new Object_Photo("/a45_zpst12fzomo.png",folder));
    listItem.add(new Object_Photo("/a46_zps42rlcrwz.png",folder));
    listItem.add(new Object_Photo("/a47_zpsbnbgdf3v.png",folder));
    listItem.add(new Object_Photo("/a48_zpsret9tqga.png",folder));
    listItem.add(new Object_Photo("/a49_zpseinnsob7.png",folder));
    listItem.add(new Object_Photo("/a50_zpsqntxuxhd.png",folder));
    listItem.add(new Object_Photo("/a51_zpsve5dlsk8.png",folder));
    listItem.add(new Object_Photo("/a52_zpsedg6dqkn.png",folder));
    listItem.add(new Object_Photo("/a53_zpsw677gdro.png",folder));
    listItem.add(new Object_Photo("/a54_zpsnwqdtu1l.png",folder));
    listItem.add(new Object_Photo("/a55_zpsyggzbl19.png",folder));
    listItem.add(new Object_Photo("/a56_zpsmj9jp9fw.png",folder));

    // At this point the list always holds exactly 56 entries.
    return listItem;
}
}
