package com.data;

import com.bean.Object_Photo;

import java.util.ArrayList;
import java.util.List;

/**
 * Static factories for the sticker pickers. Every call builds and returns a new ArrayList, so a
 * caller that adds, removes or reorders items never changes what the next caller gets. Each list's
 * order is the order its entries are added, so a position in the list maps to a sticker only as
 * long as the add calls keep their order.
 */
public class CenterSticker {

    /**
     * Builds the Halloween set of 88 stickers, oa1 to oa88, in ascending number order. All of them
     * use the two-argument form: a file name plus the folder in sub. This set's root folder is
     * "PhotoObject", unlike the "APhotoObjects" root used by the other two sets, so each string
     * must match where its files actually sit.
     */
    public static List<Object_Photo> listStickyHalloween(){
        List<Object_Photo> listItem = new ArrayList<Object_Photo>();
        // The folder has no trailing slash, and every file name below starts with "/". Keep that
        // pairing if entries are added, so a name never appears with a doubled or missing
        // separator.
        String sub = "PhotoObject/StickyHalloween";
        listItem.add(new Object_Photo("/oa1_zps5b690323.png", sub));//1
        listItem.add(new Object_Photo("/oa2_zpsb80ab138.png", sub));//2
        listItem.add(new Object_Photo("/oa3_zps2fd05574.png", sub));//3
        listItem.add(new Object_Photo("/oa4_zps90c99b76.png", sub));//4
        listItem.add(new Object_Photo("/oa5_zpsb1fa32ae.png", sub));//5
        listItem.add(new Object_Photo("/oa6_zps78da7a7c.png", sub));//6
        listItem.add(new Object_Photo("/oa7_zps43958736.png", sub));//7
        listItem.add(new Object_Photo("/oa8_zpsf235322f.png", sub));//8
        listItem.add(new Object_Photo("/oa9_zps7f8f0d52.png", sub));//9
        listItem.add(new Object_Photo("/oa10_zpsa0f84595.png", sub));//10
        listItem.add(new Object_Photo("/oa11_zps394c49a2.png", sub));//11
        listItem.add(new Object_Photo("/oa12_zps2df240fc.png", sub));//12
        listItem.add(new Object_Photo("/oa13_zpsb9d6e7b0.png", sub));//13
        listItem.add(new Object_Photo("/oa14_zps5356d2e3.png", sub));//14
        listItem.add(new Object_Photo("/oa15_zpsc7cc18ac.png", sub));//15
        listItem.add(new Object_Photo("/oa16_zps452de2b1.png", sub));//16
        listItem.add(new Object_Photo("/oa17_zps4e37ca09.png", sub));//17
        listItem.add(new Object_Photo("/oa18_zps8c066dce.png", sub));//18
        listItem.add(new Object_Photo("/oa19_zps558ceb8c.png", sub));//19
        listItem.add(new Object_Photo("/oa20_zpsf99167e5.png", sub));//20
        listItem.add(new Object_Photo("/oa21_zps435d6052.png", sub));//21
        listItem.add(new Object_Photo("/oa22_zps8ee2e44f.png", sub));//22
        listItem.add(new Object_Photo("/oa23_zps5f6a54c5.png", sub));//23
        listItem.add(new Object_Photo("/oa24_zps61d0aac2.png", sub));//24
        listItem.add(new Object_Photo("/oa25_zpsb77fadda.png", sub));//25
        listItem.add(new Object_Photo("/oa26_zps47792ae0.png", sub));//26
        listItem.add(new Object_Photo("/oa27_zpsef697d51.png", sub));//27
        listItem.add(new Object_Photo("/oa28_zpsa46265c6.png", sub));//28
        // The numbered markers stop here, but the sequence continues unchanged: the file number
        // still equals the list position, up to oa88 at position 88.
        listItem.add(new Object_Photo("/oa29_zps1bdf9d87.png", sub));
        listItem.add(new Object_Photo("/oa30_zps80ad8437.png", sub));
        listItem.add(new Object_Photo("/oa31_zpsd543fcf9.png", sub));
        listItem.add(new Object_Photo("/oa32_zps821b05ae.png", sub));
        listItem.add(new Object_Photo("/oa33_zps30c94da8.png", sub));
        listItem.add(new Object_Photo("/oa34_zpsa5ca8321.png", sub));
        listItem.add(new Object_Photo("/oa35_zpse6b88cb8.png", sub));
        listItem.add(new Object_Photo("/oa36_zps58bed193.png", sub));
        listItem.add(new Object_Photo("/oa37_zps3fa2d991.png", sub));
        listItem.add(new Object_Photo("/oa38_zpsc640c02c.png", sub));
        listItem.add(new Object_Photo("/oa39_zps6f8f0fb1.png", sub));
        listItem.add(new Object_Photo("/oa40_zps0c695c48.png", sub));
        listItem.add(new Object_Photo("/oa41_zpsbd5f2260.png", sub));
        listItem.add(new Object_Photo("/oa42_zps2bc7d8fb.png", sub));
        listItem.add(new Object_Photo("/oa43_zpsd6debbea.png", sub));
        listItem.add(new Object_Photo("/oa44_zps09cc8c05.png", sub));
        listItem.add(new Object_Photo("/oa45_zps8b6e804f.png", sub));
        listItem.add(new Object_Photo("/oa46_zps489c4705.png", sub));
        listItem.add(new Object_Photo("/oa47_zps46a81430.png", sub));
        listItem.add(new Object_Photo("/oa48_zps4fe3bbd1.png", sub));
        listItem.add(new Object_Photo("/oa49_zps80a79920.png", sub));
        listItem.add(new Object_Photo("/oa50_zps42a9a8ab.png", sub));
        listItem.add(new Object_Photo("/oa51_zps06138bd3.png", sub));
        listItem.add(new Object_Photo("/oa52_zpsa33f2c1a.png", sub));
        listItem.add(new Object_Photo("/oa53_zpsfba21364.png", sub));
        listItem.add(new Object_Photo("/oa54_zpsbc784bf0.png", sub));
        listItem.add(new Object_Photo("/oa55_zps341662b3.png", sub));
        listItem.add(new Object_Photo("/oa56_zps7ef78e11.png", sub));
        listItem.add(new Object_Photo("/oa57_zpsd2b4d505.png", sub));
        listItem.add(new Object_Photo("/oa58_zps50cd2bce.png", sub));
        listItem.add(new Object_Photo("/oa59_zpsbd64e514.png", sub));
        listItem.add(new Object_Photo("/oa60_zps0f987ad4.png", sub));
        listItem.add(new Object_Photo("/oa61_zpsfeb0ed4b.png", sub));
        listItem.add(new Object_Photo("/oa62_zpsa57148c4.png", sub));
        listItem.add(new Object_Photo("/oa63_zps875be1c0.png", sub));
        listItem.add(new Object_Photo("/oa64_zps84ee3920.png", sub));
        listItem.add(new Object_Photo("/oa65_zps0cc07376.png", sub));
        listItem.add(new Object_Photo("/oa66_zpsc3cd4204.png", sub));
        listItem.add(new Object_Photo("/oa67_zps7a59f541.png", sub));
        listItem.add(new Object_Photo("/oa68_zpsec17acae.png", sub));
        listItem.add(new Object_Photo("/oa69_zpsdec3a94b.png", sub));
        listItem.add(new Object_Photo("/oa70_zps711860ce.png", sub));
        listItem.add(new Object_Photo("/oa71_zpsb2df864f.png", sub));
        listItem.add(new Object_Photo("/oa72_zpsf1deef30.png", sub));
        listItem.add(new Object_Photo("/oa73_zpsee4ab42d.png", sub));
        listItem.add(new Object_Photo("/oa74_zpsadeb1365.png", sub));
        listItem.add(new Object_Photo("/oa75_zps887eaf0f.png", sub));
        listItem.add(new Object_Photo("/oa76_zpsdfe01468.png", sub));
        listItem.add(new Object_Photo("/oa77_zpsa021a04d.png", sub));
        listItem.add(new Object_Photo("/oa78_zpsab550459.png", sub));
        listItem.add(new Object_Photo("/oa79_zpsda3d09a8.png", sub));
        listItem.add(new Object_Photo("/oa80_zpse40c6bae.png", sub));
        listItem.add(new Object_Photo("/oa81_zps940e7414.png", sub));
        listItem.add(new Object_Photo("/oa82_zps45e5d04e.png", sub));
        listItem.add(new Object_Photo("/oa83_zps6acff611.png", sub));
        listItem.add(new Object_Photo("/oa84_zps8d7f402e.png", sub));
        listItem.add(new Object_Photo("/oa85_zps2d8ad979.png", sub));
        listItem.add(new Object_Photo("/oa86_zps98788255.png", sub));
        listItem.add(new Object_Photo("/oa87_zps2073666d.png", sub));
        listItem.add(new Object_Photo("/oa88_zps08679295.png", sub));
        return listItem;
    }

    /**
     * Builds the flower set of 100 stickers, a1 to a100. Two constructor forms are mixed. The
     * first nine entries get a complete asset URI in one string. The other 91 get the file name
     * and folder separately, and the one-argument Object_Photo constructor decides how those are
     * joined.
     */
    public static List<Object_Photo> listStickyFlower(){
        List<Object_Photo> listItem = new ArrayList<Object_Photo>();
        // The folder name is used exactly as spelled here. Asset lookups need an exact match, so
        // changing this string without renaming the asset folder would make every path in this set
        // miss.
        String sub = "APhotoObjects/StickyFllower";
        String pre = "file:///android_asset/"+sub;
        listItem.add(new Object_Photo(pre + "/a1_zpszlivj5pb.png"));
        listItem.add(new Object_Photo(pre + "/a2_zpsygli3mgl.png"));
        listItem.add(new Object_Photo(pre + "/a3_zps3kceklj8.png"));
        listItem.add(new Object_Photo(pre + "/a4_zpstjvblqtl.png"));
        listItem.add(new Object_Photo(pre + "/a5_zpsvlsnhd1u.png"));
        listItem.add(new Object_Photo(pre + "/a6_zpscikutr6b.png"));
        listItem.add(new Object_Photo(pre + "/a7_zpsbcw2pth7.png"));
        listItem.add(new Object_Photo(pre + "/a8_zpsniaptrhr.png"));
        listItem.add(new Object_Photo(pre + "/a9_zpskpfwgotw.png"));
        // From a10 on, entries switch to the file name plus folder form. The a-number still equals
        // the list position, ending with a100 at position 100.
        listItem.add(new Object_Photo("/a10_zpscdhhoq6d.png", sub));
        listItem.add(new Object_Photo("/a11_zpsz65wdsmt.png", sub));
        listItem.add(new Object_Photo("/a12_zpsratfood5.png", sub));
        listItem.add(new Object_Photo("/a13_zpsehzj6gjg.png", sub));
        listItem.add(new Object_Photo("/a14_zpsvbn8ioky.png", sub));
        listItem.add(new Object_Photo("/a15_zpsoazvo9om.png", sub));
        listItem.add(new Object_Photo("/a16_zpsnblhaxkx.png", sub));
        listItem.add(new Object_Photo("/a17_zpsm8y16l6k.png", sub));
        listItem.add(new Object_Photo("/a18_zpsq0nyxlcc.png", sub));
        listItem.add(new Object_Photo("/a19_zpshbvamu7x.png", sub));
        listItem.add(new Object_Photo("/a20_zps0j5ttghy.png", sub));
        listItem.add(new Object_Photo("/a21_zpshnonawer.png", sub));
        listItem.add(new Object_Photo("/a22_zps61ori3hn.png", sub));
        listItem.add(new Object_Photo("/a23_zpsohnyv0er.png", sub));
        listItem.add(new Object_Photo("/a24_zpsrm04hmem.png", sub));
        listItem.add(new Object_Photo("/a25_zpsaiowojjj.png", sub));
        listItem.add(new Object_Photo("/a26_zpsttvmxktl.png", sub));
        listItem.add(new Object_Photo("/a27_zpsenazhtnq.png", sub));
        listItem.add(new Object_Photo("/a28_zps3ljfv4cv.png", sub));
        listItem.add(new Object_Photo("/a29_zpsx3uywiza.png", sub));
        listItem.add(new Object_Photo("/a30_zpskntditym.png", sub));
        listItem.add(new Object_Photo("/a31_zpse9oulhck.png", sub));
        listItem.add(new Object_Photo("/a32_zpsif36chuy.png", sub));
        listItem.add(new Object_Photo("/a33_zps4txgrsib.png", sub));
        listItem.add(new Object_Photo("/a34_zpshrxypcyx.png", sub));
        listItem.add(new Object_Photo("/a35_zpssxe0fdcd.png", sub));
        listItem.add(new Object_Photo("/a36_zpsfdowcqti.png", sub));
        listItem.add(new Object_Photo("/a37_zpsjmsuiego.png", sub));
        listItem.add(new Object_Photo("/a38_zpszkmsapos.png", sub));
        listItem.add(new Object_Photo("/a39_zpsqyx4cux2.png", sub));
        listItem.add(new Object_Photo("/a40_zpsz6j8qyc6.png", sub));
        listItem.add(new Object_Photo("/a41_zps0nbrcftu.png", sub));
        listItem.add(new Object_Photo("/a42_zpsrajf2lsl.png", sub));
        listItem.add(new Object_Photo("/a43_zpsxxbwoekl.png", sub));
        listItem.add(new Object_Photo("/a44_zps6na7q9al.png", sub));
        listItem.add(new Object_Photo("/a45_zpsqvf8j7ck.png", sub));
        listItem.add(new Object_Photo("/a46_zpstel0rc2f.png", sub));
        listItem.add(new Object_Photo("/a47_zps5tpsrgvg.png", sub));
        listItem.add(new Object_Photo("/a48_zpsdmuku36m.png", sub));
        listItem.add(new Object_Photo("/a49_zpsujujz648.png", sub));
        listItem.add(new Object_Photo("/a50_zpsqpfjskys.png", sub));
        listItem.add(new Object_Photo("/a51_zpsgizpb1ep.png", sub));
        listItem.add(new Object_Photo("/a52_zps5koqfxmc.png", sub));
        listItem.add(new Object_Photo("/a53_zpsax4nvlaf.png", sub));
        listItem.add(new Object_Photo("/a54_zpsrdlio5ql.png", sub));
        listItem.add(new Object_Photo("/a55_zpspf7jmglg.png", sub));
        listItem.add(new Object_Photo("/a56_zpsx1ju2n53.png", sub));
        listItem.add(new Object_Photo("/a57_zpswwiqgzyr.png", sub));
        listItem.add(new Object_Photo("/a58_zpsloa9hhau.png", sub));
        listItem.add(new Object_Photo("/a59_zpswgc1xly4.png", sub));
        listItem.add(new Object_Photo("/a60_zpsgrxyseuc.png", sub));
        listItem.add(new Object_Photo("/a61_zpsrbwsjltl.png", sub));
        listItem.add(new Object_Photo("/a62_zpssufpkcnq.png", sub));
        listItem.add(new Object_Photo("/a63_zpstexneah4.png", sub));
        listItem.add(new Object_Photo("/a64_zpsmpad29dm.png", sub));
        listItem.add(new Object_Photo("/a65_zpsesbiuodq.png", sub));
        listItem.add(new Object_Photo("/a66_zpsigewz53l.png", sub));
        listItem.add(new Object_Photo("/a67_zpseshb0frw.png", sub));
        listItem.add(new Object_Photo("/a68_zps7fydcia7.png", sub));
        listItem.add(new Object_Photo("/a69_zpsb2b2thrv.png", sub));
        listItem.add(new Object_Photo("/a70_zps6pgop7zi.png", sub));
        listItem.add(new Object_Photo("/a71_zpsxhzlrbv5.png", sub));
        listItem.add(new Object_Photo("/a72_zpsxtjzguoy.png", sub));
        listItem.add(new Object_Photo("/a73_zpss37ijr92.png", sub));
        listItem.add(new Object_Photo("/a74_zpsolm0zla9.png", sub));
        listItem.add(new Object_Photo("/a75_zpsknyfpu4z.png", sub));
        listItem.add(new Object_Photo("/a76_zps17xpckrf.png", sub));
        listItem.add(new Object_Photo("/a77_zpsno4yvcbs.png", sub));
        listItem.add(new Object_Photo("/a78_zpsxmdzprrp.png", sub));
        listItem.add(new Object_Photo("/a79_zpspkymi5cw.png", sub));
        listItem.add(new Object_Photo("/a80_zpsmieehzpo.png", sub));
        listItem.add(new Object_Photo("/a81_zpsp0kgd9sk.png", sub));
        listItem.add(new Object_Photo("/a82_zpsqwxh4tql.png", sub));
        listItem.add(new Object_Photo("/a83_zpsaapdnm9s.png", sub));
        listItem.add(new Object_Photo("/a84_zps9xexcrxn.png", sub));
        listItem.add(new Object_Photo("/a85_zpsnwisema8.png", sub));
        listItem.add(new Object_Photo("/a86_zps08dd13rk.png", sub));
        listItem.add(new Object_Photo("/a87_zpsw9rgkbvu.png", sub));
        listItem.add(new Object_Photo("/a88_zpsgboexu9j.png", sub));
        listItem.add(new Object_Photo("/a89_zpshttj0met.png", sub));
        listItem.add(new Object_Photo("/a90_zpsvo328ehr.png", sub));
        listItem.add(new Object_Photo("/a91_zpsunvpwtjf.png", sub));
        listItem.add(new Object_Photo("/a92_zpsbjxp9bcm.png", sub));
        listItem.add(new Object_Photo("/a93_zpsxg5fuybe.png", sub));
        listItem.add(new Object_Photo("/a94_zpsts6cev9f.png", sub));
        listItem.add(new Object_Photo("/a95_zpspa7rfnfk.png", sub));
        listItem.add(new Object_Photo("/a96_zpscm1bmtvy.png", sub));
        listItem.add(new Object_Photo("/a97_zpspiqgfjdx.png", sub));
        listItem.add(new Object_Photo("/a98_zpsactmsxqk.png", sub));
        listItem.add(new Object_Photo("/a99_zpsfazo4vml.png", sub));
        listItem.add(new Object_Photo("/a100_zpssv1fjhos.png", sub));
        return listItem;
    }
    /**
     * Builds the ball set of 34 stickers. The list order does not follow the numbers in the file
     * names. It runs 7, 8, 9, then a1 to a6, then a10 to a34, so a sticker's position cannot be
     * worked out from its file name. Example: a10 sits at index 9. The folder name is used exactly
     * as spelled, for the same exact-match reason as in the flower set.
     */
    public static List<Object_Photo> listStickyBall(){
        List<Object_Photo> listItem = new ArrayList<Object_Photo>();
        String sub = "APhotoObjects/StickyBallNoen";
        // These three names have no "a" prefix, unlike the rest of this set, and they sit at the
        // front. Sorting this list or renumbering the files would move every later sticker to a
        // new index.
        listItem.add(new Object_Photo("/7_zpsbvh5g5nz.png", sub));
        listItem.add(new Object_Photo("/8_zpsn77ww5ub.png", sub));
        listItem.add(new Object_Photo("/9_zpsvbir4sw4.png", sub));
        listItem.add(new Object_Photo("/a1_zpsd0swftmv.png", sub));
        listItem.add(new Object_Photo("/a2_zpsjv7fuak8.png", sub));
        listItem.add(new Object_Photo("/a3_zpsmdhih6qy.png", sub));
        listItem.add(new Object_Photo("/a4_zpsyjjesygf.png", sub));
        listItem.add(new Object_Photo("/a5_zpsrvd3oqwn.png", sub));
        listItem.add(new Object_Photo("/a6_zpsawf0tyel.png", sub));
        // The names go straight from a6 to a10 with no a7 to a9. The indexes stay contiguous
        // anyway, because positions come from the order of the add calls, not from the numbers in
        // the names.
        listItem.add(new Object_Photo("/a10_zps4up4jtcy.png", sub));
        listItem.add(new Object_Photo("/a11_zpsgro9uxvh.png", sub));
        listItem.add(new Object_Photo("/a12_zpssscjms3d.png", sub));
        listItem.add(new Object_Photo("/a13_zpsi3uecoop.png", sub));
        listItem.add(new Object_Photo("/a14_zps48wwvvke.png", sub));
        listItem.add(new Object_Photo("/a15_zpsqai5qonk.png", sub));
        listItem.add(new Object_Photo("/a16_zps02vxhpy3.png", sub));
        listItem.add(new Object_Photo("/a17_zpspadtpnfw.png", sub));
        listItem.add(new Object_Photo("/a18_zpskovvpoba.png", sub));
        listItem.add(new Object_Photo("/a19_zpskglfshsk.png", sub));
        listItem.add(new Object_Photo("/a20_zpso0ibnwkg.png", sub));
        listItem.add(new Object_Photo("/a21_zpsmyuwstzc.png", sub));
        listItem.add(new Object_Photo("/a22_zpspyonovbh.png", sub));
        listItem.add(new Object_Photo("/a23_zps7ndqcrgn.png", sub));
        listItem.add(new Object_Photo("/a24_zpscj4eb0va.png", sub));
        listItem.add(new Object_Photo("/a25_zpsdcs7gidn.png", sub));
        listItem.add(new Object_Photo("/a26_zpsfdoszvti.png", sub));
        listItem.add(new Object_Photo("/a27_zps5pjbcdhb.png", sub));
        listItem.add(new Object_Photo("/a28_zpsr10nmlrf.png", sub));
        listItem.add(new Object_Photo("/a29_zpslokhz3ok.png", sub));
        listItem.add(new Object_Photo("/a30_zpsq7snjg9q.png", sub));
        listItem.add(new Object_Photo("/a31_zpsu2wbhfyx.png", sub));
        listItem.add(new Object_Photo("/a32_zpsahfjvols.png", sub));
        listItem.add(new Object_Photo("/a33_zps0p49gkuy.png", sub));
        listItem.add(new Object_Photo("/a34_zpsqhnwxzb8.png", sub));
        return listItem;
    }
}
