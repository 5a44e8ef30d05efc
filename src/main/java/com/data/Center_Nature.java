/*
 * Builds one ordered, in-memory list of Object_Photo entries. Each entry pairs a JPEG thumbnail
 * path with a PNG full-size path for the same numbered frame. The first twelve come from a loop
 * that writes complete Android asset URIs and passes the boolean true. The remaining 261 are
 * listed literally as relative paths, plus a separate folder name, and go through Object_Photo's
 * three-string constructor. Nothing is cached or shared between calls: each init call allocates a
 * new list of 273 entries, and the constant SIZE plays no part in building it.
 */
package com.data;

import com.bean.Object_Photo;

import java.util.ArrayList;
import java.util.List;

/**
 * The class has only static members, so callers use Center_Nature.init() and Center_Nature.SIZE
 * directly; an instance would hold no state of its own.
 */
public class Center_Nature {
    /**
     * init never reads this value, so it neither caps nor pads the list. The list length comes
     * only from the entries added below, 12 + 261 = 273, and adding or removing an entry does not
     * change SIZE.
     */
    public static final int SIZE = 350;

    /**
     * Returns the entries in insertion order, so a 0-based list index k holds the frame numbered k
     * + 1. Index 0 is "n (1)", index 11 is "n (12)", index 12 is na13 and index 272 is na273. Code
     * that maps a position back to a frame number depends on this order, so new entries belong at
     * the end and none should be removed from the middle.
     */
    public static List<Object_Photo> init() {
        // A new ArrayList per call means a caller may sort, filter or remove items without
        // affecting the list a later call returns; the cost is rebuilding all 273 Object_Photo
        // objects each time.
        List<Object_Photo> listItem = new ArrayList<>();
        // This value is used only inside the loop's string concatenation, so it becomes part of
        // both URIs, e.g. ".../android_asset/Frames/Thumb/...".
        String folder = "Frames";
        // Both bounds are inclusive, giving exactly 12 entries at indices 0 to 11. The loop starts
        // at 1 because the asset names are numbered from 1; starting at 0 would produce a name "n
        // (0)" outside that numbering.
        for (int i = 1; i <= 12; i++) {
            listItem.add(new Object_Photo("file:///android_asset/" + folder + "/Thumb/n (" + i + ").jpg",
                    "file:///android_asset/" + folder + "/n (" + i + ").png", true));
        }

        // Reassigning does not touch the first twelve entries, because their strings were fully
        // concatenated and passed to the constructor before this line runs. From here on the
        // folder name is not concatenated but passed on its own as the third argument.
        folder = "AFramesNature";
        // With a String as the third argument, Java picks a different Object_Photo constructor
        // from the loop's boolean one. Both paths start with "/" and carry no asset prefix or
        // folder, so they only have meaning together with folder. This first literal entry, na13,
        // lands at index 12, right after the loop's last item.
        listItem.add(new Object_Photo("/Thumb/na13_zpspfner66s.jpg", "/na13_zpstjglduvc.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na14_zpsg2kenv6g.jpg", "/na14_zpsio9rfzns.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na15_zps3iulqbuf.jpg", "/na15_zpsu2edvicq.png~original", folder));
        // Each thumbnail name and full-size name carries its own distinct suffix after the number,
        // so a pair cannot be rebuilt from the number alone the way the loop does. When editing an
        // entry, change both strings together, or the two paths will no longer refer to the same
        // numbered frame.
        listItem.add(new Object_Photo("/Thumb/na16_zpssigrvctj.jpg", "/na16_zps35h2dh3e.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na17_zpsk47pkv8j.jpg", "/na17_zps3qnpyqgg.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na18_zpsiuwy21lq.jpg", "/na18_zpsjs1lys5f.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na19_zpsndprljhi.jpg", "/na19_zps5banbuju.png~original", folder));
        // na20 at index 19 closes the first literal run of eight entries, na13 to na20.
        listItem.add(new Object_Photo("/Thumb/na20_zps7rmrcuk4.jpg", "/na20_zpseryoolen.png~original", folder));

        // This run of eighteen entries, na21 to na38, fills indices 20 to 37.
        listItem.add(new Object_Photo("/Thumb/na21_zpshfiqj9ch.jpg", "/na21_zpsj4kpapiq.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na22_zpsbsvx33xg.jpg", "/na22_zpssvoircfr.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na23_zpsstisiuv7.jpg", "/na23_zpsqh9bl3x0.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na24_zpsodu5atpj.jpg", "/na24_zpsqmqytfmx.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na25_zpsqnx6d4a4.jpg", "/na25_zps4furrjmy.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na26_zpsitj5ahkq.jpg", "/na26_zpsyth2rpcj.png~original", folder));
        // Every full-size string ends in "~original" after the ".png" extension. This code passes
        // the whole string to the constructor verbatim and does no extension handling of its own.
        listItem.add(new Object_Photo("/Thumb/na27_zpsvp1rwitl.jpg", "/na27_zpsgldxubn0.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na28_zpsech7oocn.jpg", "/na28_zps1igqprwn.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na29_zpscjwwqka8.jpg", "/na29_zpshpd25vdi.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na30_zpsi7rleigo.jpg", "/na30_zpsfvwjanwd.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na31_zps8xsmtr6f.jpg", "/na31_zpsj9tmlnmu.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na32_zpserybsq6w.jpg", "/na32_zps0k3jbslg.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na33_zpsxcerysg3.jpg", "/na33_zpspxh3hklk.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na34_zps40qkqmpx.jpg", "/na34_zpsbmhk5nlj.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na35_zpsljgjrkjn.jpg", "/na35_zpsltquhomf.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na36_zpskx5gt7no.jpg", "/na36_zpshczxnltd.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na37_zpsi9fpddc2.jpg", "/na37_zpsvedb1yrz.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na38_zpsy9cc3b0n.jpg", "/na38_zpso8dfyhci.png~original", folder));

        // na39 to na50 fill indices 38 to 49, a run of twelve. After this, every run up to na270
        // holds ten entries.
        listItem.add(new Object_Photo("/Thumb/na39_zps3zrka8yh.jpg", "/na39_zpsvylwyqmf.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na40_zpszohagwjo.jpg", "/na40_zpslpkyv2jf.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na41_zpswy3zledp.jpg", "/na41_zpshjbpj9br.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na42_zpsz7nnmqbq.jpg", "/na42_zpsaefawl2m.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na43_zpsn2fcsnns.jpg", "/na43_zpszwzpuvlh.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na44_zpsv6czn6o8.jpg", "/na44_zps4xxzp7nj.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na45_zpstycrtkf8.jpg", "/na45_zpsjcpzlufh.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na46_zpseid5dtov.jpg", "/na46_zpsiovk0igw.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na47_zpsjvrqhpst.jpg", "/na47_zpsodybgpch.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na48_zps1mujezfs.jpg", "/na48_zpsaxzw0sjk.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na49_zpsisndcywf.jpg", "/na49_zpsbjeebikw.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na50_zpsiearhnxq.jpg", "/na50_zpsw7vmm0rf.png~original", folder));

        // From na51 (index 50) each run has ten entries, so a run starting at naN covers indices N
        // - 1 to N + 8; for na51 that is 50 to 59.
        listItem.add(new Object_Photo("/Thumb/na51_zpshho3mv7s.jpg", "/na51_zps4gfemmjn.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na52_zps4rrjgtqj.jpg", "/na52_zpsg1mcfchf.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na53_zpsrg9g5y9u.jpg", "/na53_zpseh07umuo.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na54_zpsivdpc1zc.jpg", "/na54_zpskwrxjhje.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na55_zpsaefia1bz.jpg", "/na55_zpsl7lj1mzh.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na56_zpswcro8s9d.jpg", "/na56_zpspmu4fk6l.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na57_zpsc21pfz2x.jpg", "/na57_zpshr8fp42v.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na58_zpsegvjwhmj.jpg", "/na58_zpsyijjuxdb.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na59_zpsrqee1e1h.jpg", "/na59_zpswxqljhtz.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na60_zpsrnazh2nl.jpg", "/na60_zpsssyjmgma.png~original", folder));

        // na61 to na70 sit at indices 60 to 69. As in every literal entry, the thumbnail path
        // begins "/Thumb/" and the full-size path begins directly with "/" and the frame's name.
        listItem.add(new Object_Photo("/Thumb/na61_zpsucpcredd.jpg", "/na61_zps1xbuxrlu.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na62_zpsusb3hufb.jpg", "/na62_zpsvxmvpqqx.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na63_zpsc9svqjx7.jpg", "/na63_zpsizhbtqm5.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na64_zps05ueuksg.jpg", "/na64_zpsaeybhdhh.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na65_zps4oodvryg.jpg", "/na65_zpsamey6dqc.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na66_zpsdlucyphb.jpg", "/na66_zpsrokxdamh.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na67_zpsiclqoqwn.jpg", "/na67_zps6icgb3pk.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na68_zpswdcffi55.jpg", "/na68_zpskqx1napg.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na69_zpsqh1xmzjb.jpg", "/na69_zpsv6mmkhwj.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na70_zpsqlz0vpko.jpg", "/na70_zpsy2xoitkj.png~original", folder));

        // na71 to na80 fill indices 70 to 79. The numbers run from 13 to 273 with no gaps or
        // repeats, which keeps the index-to-number rule k + 1 true for every position.
        listItem.add(new Object_Photo("/Thumb/na71_zpsmjp4ldao.jpg", "/na71_zpsazkyd1e7.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na72_zps6jquaqrm.jpg", "/na72_zpsrabtv2sa.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na73_zpsprvbs44z.jpg", "/na73_zpslikzdwdt.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na74_zpshpc4jhew.jpg", "/na74_zpszxfujiuw.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na75_zpsvpbusf89.jpg", "/na75_zps8d29njds.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na76_zpspwjnxyni.jpg", "/na76_zpsuojngtkh.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na77_zpsgwnfg7iw.jpg", "/na77_zpsn887csop.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na78_zpstwej9pjh.jpg", "/na78_zpsydjffiml.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na79_zps6jyh88w5.jpg", "/na79_zpscgsje8no.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na80_zps23aebgyq.jpg", "/na80_zpscwanlhl1.png~original", folder));

        // na81 to na90 fill indices 80 to 89. Each add call appends at the end, so the order of
        // these lines in the source is the order a caller sees.
        listItem.add(new Object_Photo("/Thumb/na81_zpsgeok3dno.jpg", "/na81_zpsfbwfxxlt.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na82_zpsjpjhkmia.jpg", "/na82_zpswrgdaver.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na83_zpsofxor9kq.jpg", "/na83_zpskrmfy4ic.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na84_zpst0fqqy67.jpg", "/na84_zpsnal7uwsz.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na85_zpshacufdpm.jpg", "/na85_zpsn9kghpuv.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na86_zpsvox9k7w0.jpg", "/na86_zpskzldqotw.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na87_zpsobhbrmkc.jpg", "/na87_zps5tbraevx.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na88_zpsciqdzry8.jpg", "/na88_zpsdpvikfb4.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na89_zpsfkq3eryc.jpg", "/na89_zpstkreiqdy.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na90_zpsg5kqd1xq.jpg", "/na90_zpsdsc4er8q.png~original", folder));

        // na91 to na100 fill indices 90 to 99. na100 is the 100th element overall, counting the
        // twelve loop entries first.
        listItem.add(new Object_Photo("/Thumb/na91_zpsxjk3ujhf.jpg", "/na91_zpsm0j8ftdb.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na92_zpse8ex09kx.jpg", "/na92_zps6zuquag6.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na93_zpsqvp4zvid.jpg", "/na93_zpscwxxtkvd.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na94_zpsae8r02qt.jpg", "/na94_zpsikshmkiw.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na95_zpsamtyjgns.jpg", "/na95_zpsrgrlse5c.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na96_zpsyaxec3yv.jpg", "/na96_zps9jf94axu.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na97_zps7eyd1ksl.jpg", "/na97_zpspcrux7vo.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na98_zps9mepsl9y.jpg", "/na98_zpsqaiiklo6.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na99_zpsgjdyhu27.jpg", "/na99_zpsmu55pvng.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na100_zps3mzzmdtv.jpg", "/na100_zps4oineqsj.png~original", folder));

        // From na100 onwards the number has three digits, but the name layout is unchanged; na101
        // to na110 fill indices 100 to 109.
        listItem.add(new Object_Photo("/Thumb/na101_zpspsykiyvv.jpg", "/na101_zpswdxouzam.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na102_zpsqn3yeqth.jpg", "/na102_zps2uzs4bfx.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na103_zpsgaevgdqj.jpg", "/na103_zps46ksvraq.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na104_zpsdn2gru17.jpg", "/na104_zpsysyeqrph.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na105_zpskl5vldya.jpg", "/na105_zpsyv4wnldq.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na106_zpss8pqtrwn.jpg", "/na106_zpsecuz2ad9.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na107_zpsb13mwbet.jpg", "/na107_zpsj8le9pfy.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na108_zps3rdm50jn.jpg", "/na108_zps0ipdfr5t.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na109_zps9qrjibel.jpg", "/na109_zpsviygezdk.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na110_zpsipsnbzmn.jpg", "/na110_zpsxhquwfxe.png~original", folder));

        // na111 to na120 fill indices 110 to 119. Every literal entry passes the same folder
        // variable, so all 261 of them share the one folder name set above.
        listItem.add(new Object_Photo("/Thumb/na111_zpso81cmjwd.jpg", "/na111_zpsm5arfxrp.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na112_zpsregm0ptf.jpg", "/na112_zpssax78stu.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na113_zpsgd5i5cvr.jpg", "/na113_zpsp476efby.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na114_zpssunppabq.jpg", "/na114_zpsf8jjdscx.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na115_zpsedz244kq.jpg", "/na115_zpsb5n5e5tl.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na116_zps8hs2lwwo.jpg", "/na116_zpsbaxzatb9.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na117_zps2bz5hs0e.jpg", "/na117_zps3zwifiag.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na118_zps2yisa9be.jpg", "/na118_zpszeemusy4.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na119_zps3wcn0llp.jpg", "/na119_zpsym7hyfk5.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na120_zpstazfq1rh.jpg", "/na120_zpsm4geakjd.png~original", folder));

        // na121 to na130 fill indices 120 to 129. Inserting a frame here instead of at the end
        // would shift every later index by one and break the k + 1 mapping for all frames after
        // it.
        listItem.add(new Object_Photo("/Thumb/na121_zpsb2syfpif.jpg", "/na121_zps5wmppkix.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na122_zpsbrhkwx0u.jpg", "/na122_zpskt0lhini.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na123_zpshpl0pcyu.jpg", "/na123_zpsgic9fxz0.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na124_zpsea3rvdas.jpg", "/na124_zpsn0casytb.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na125_zpspx3j0z5s.jpg", "/na125_zpsgwx5vov6.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na126_zpsmj18mqot.jpg", "/na126_zpsyxkqiwlt.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na127_zpskligvhll.jpg", "/na127_zpsfxcsysd0.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na128_zpszojvebun.jpg", "/na128_zpsqewnczqa.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na129_zps519lezf4.jpg", "/na129_zpsr6hvxxx8.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na130_zps0x5djd3m.jpg", "/na130_zps19rdc9up.png~original", folder));

        // na131 to na140 fill indices 130 to 139, so the list holds 140 entries once na140 is
        // added.
        listItem.add(new Object_Photo("/Thumb/na131_zpsxrrfc96w.jpg", "/na131_zpsgugutygt.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na132_zpsmtmyi24r.jpg", "/na132_zpsiqo1xqty.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na133_zpst5p4vf7p.jpg", "/na133_zpsbvpzkflt.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na134_zps1zhzlgjh.jpg", "/na134_zps2mbg6rkh.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na135_zpszydtpdxw.jpg", "/na135_zpsaqjwj3dz.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na136_zpskrb3litz.jpg", "/na136_zpsvaml1wzw.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na137_zpslmgygrup.jpg", "/na137_zpsadezy8jx.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na138_zpsnxkcagrs.jpg", "/na138_zpsln09qzx4.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na139_zpsseldrsig.jpg", "/na139_zps0oxezftn.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na140_zps25qrboft.jpg", "/na140_zpspap8rz29.png~original", folder));

        // na141 to na150 fill indices 140 to 149.
        listItem.add(new Object_Photo("/Thumb/na141_zpsyyuzhv95.jpg", "/na141_zpshoqzezmr.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na142_zps6p3b1udn.jpg", "/na142_zpsrkedp46n.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na143_zpsgpebdrs0.jpg", "/na143_zpskt1d3pzo.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na144_zpsrbai6vzw.jpg", "/na144_zpsmtjrpt8q.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na145_zpsj8s9qc2z.jpg", "/na145_zpsokeftpha.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na146_zpscmrqr1rd.jpg", "/na146_zpsqdrpiozx.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na147_zpsyn8rtgc7.jpg", "/na147_zpsfnfcn8c4.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na148_zpsx4u1di9e.jpg", "/na148_zpsnszo1ec3.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na149_zpse3pf0a7w.jpg", "/na149_zps5yn4s4qe.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na150_zpsj8bjb1q2.jpg", "/na150_zpsmdoyguff.png~original", folder));

        // na151 to na160 fill indices 150 to 159. No path is checked or de-duplicated here, so a
        // misspelt name still produces an entry.
        listItem.add(new Object_Photo("/Thumb/na151_zpszet7eyc7.jpg", "/na151_zpsr1gyvocz.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na152_zps31z3aqoe.jpg", "/na152_zpsp1wb7t5t.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na153_zpsxg4jtnxr.jpg", "/na153_zpso3qadhxd.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na154_zpsmxzn2pds.jpg", "/na154_zpsbts1ryg4.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na155_zpsw411yiyq.jpg", "/na155_zps18knid5t.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na156_zpsxghe7mor.jpg", "/na156_zpsedvg8sxr.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na157_zps7mpud1v2.jpg", "/na157_zpslpamdh59.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na158_zpscuxrxw3n.jpg", "/na158_zpsxbtvy6yu.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na159_zpstyt2vbhx.jpg", "/na159_zpslluya9lj.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na160_zps3zodrgl0.jpg", "/na160_zpsaugdis2x.png~original", folder));

        // na161 to na170 fill indices 160 to 169.
        listItem.add(new Object_Photo("/Thumb/na161_zpskqwisyfc.jpg", "/na161_zpshsuentkt.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na162_zpskjnigw7u.jpg", "/na162_zpsdzgxgkri.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na163_zpswjujbahn.jpg", "/na163_zpsxelfhn8e.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na164_zpsk52sjfo8.jpg", "/na164_zpsekhineya.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na165_zpsactnsegu.jpg", "/na165_zpshzl7bbtv.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na166_zpsxqtfqsua.jpg", "/na166_zpssvpehw7e.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na167_zps5ttv5y2h.jpg", "/na167_zps9pmrbhsz.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na168_zpsbpybgff4.jpg", "/na168_zpsvq6ey91y.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na169_zpsmxh2ry2z.jpg", "/na169_zpsnzny8w3a.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na170_zpse3zdtxov.jpg", "/na170_zps9gs6qwx0.png~original", folder));

        // na171 to na180 fill indices 170 to 179. With ten entries per run, the list holds 180
        // entries after na180.
        listItem.add(new Object_Photo("/Thumb/na171_zpseypqeow4.jpg", "/na171_zpseap5fgvj.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na172_zpsju1vkmdw.jpg", "/na172_zpsct4m7wf9.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na173_zpswbhxixol.jpg", "/na173_zps6slzftwx.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na174_zpszsn8nlqx.jpg", "/na174_zps8k3aqd74.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na175_zpsa3xrxyzh.jpg", "/na175_zpselacf2jt.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na176_zpsrnv1wkhy.jpg", "/na176_zpsydo2tfsn.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na177_zps7lokpbmq.jpg", "/na177_zpsidonndbv.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na178_zpsnbrgwzqe.jpg", "/na178_zpsvqdd8aar.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na179_zps3wtijb6o.jpg", "/na179_zpsvsy01or2.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na180_zpsevrmuqfv.jpg", "/na180_zpsd2cfznbq.png~original", folder));

        // na181 to na190 fill indices 180 to 189.
        listItem.add(new Object_Photo("/Thumb/na181_zpsgut58tba.jpg", "/na181_zpsjh3v19fg.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na182_zps7lixllyi.jpg", "/na182_zpss7boo5iq.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na183_zpsjnu98dvh.jpg", "/na183_zpsjadyyhz3.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na184_zpsnz3xn1yt.jpg", "/na184_zpsvv8kbwzu.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na185_zpsnvpr4bzx.jpg", "/na185_zpslkphdtxq.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na186_zpsg81hw6um.jpg", "/na186_zps3vrm5qdy.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na187_zpszyjjbf5c.jpg", "/na187_zpsi3pyksny.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na188_zpsz26cedre.jpg", "/na188_zpssveeehfb.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na189_zps8jmzxlim.jpg", "/na189_zpslzk0obw0.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na190_zps6zi7sano.jpg", "/na190_zpsv1ilgztq.png~original", folder));

        // na191 to na200 fill indices 190 to 199. After na200 the list holds exactly 200 entries:
        // 12 from the loop and 188 literal ones.
        listItem.add(new Object_Photo("/Thumb/na191_zpsrzugl2ud.jpg", "/na191_zpsefrccgd2.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na192_zps5kzktyns.jpg", "/na192_zpslzrnbwm6.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na193_zpszojfhzki.jpg", "/na193_zpsmfimbqgl.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na194_zpsiu6ar0fd.jpg", "/na194_zps2ypogwzi.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na195_zps11cn0kb9.jpg", "/na195_zpswuozxbkm.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na196_zpsree4pria.jpg", "/na196_zpsxs2lowrx.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na197_zpsxxv5dwmp.jpg", "/na197_zpsjsoqymux.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na198_zpssbfayqw1.jpg", "/na198_zps6z9fqnpw.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na199_zpsxfukepgk.jpg", "/na199_zpskkplwha8.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na200_zpshw8dzlhe.jpg", "/na200_zpsoo3crfoc.png~original", folder));

        // na201 to na210 fill indices 200 to 209.
        listItem.add(new Object_Photo("/Thumb/na201_zpszuuce8iu.jpg", "/na201_zpsms6bjmtx.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na202_zpsmuc83zzk.jpg", "/na202_zpsoe9ctelp.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na203_zpsoqer63ci.jpg", "/na203_zpsgkbwl9gp.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na204_zps8mxzrdso.jpg", "/na204_zpsdr1gb4wx.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na205_zpsrrxgwejg.jpg", "/na205_zpsox6japkh.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na206_zps0plofbrw.jpg", "/na206_zpsjnbtkoha.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na207_zpsjydxo8w2.jpg", "/na207_zps2kxkpf58.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na208_zpsczuke4us.jpg", "/na208_zpseud6cggs.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na209_zpsp9xdtxgd.jpg", "/na209_zps9nfnlnhb.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na210_zpsnyxca9pz.jpg", "/na210_zps28el6nql.png~original", folder));

        // na211 to na220 fill indices 210 to 219.
        listItem.add(new Object_Photo("/Thumb/na211_zpskyf6pfle.jpg", "/na211_zpsceftnjom.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na212_zpshs0qmrwg.jpg", "/na212_zpsoqxfmjib.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na213_zpszicuqusa.jpg", "/na213_zps6zlkte4p.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na214_zps1tyjweem.jpg", "/na214_zps1ykse3wi.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na215_zpsdjju6qak.jpg", "/na215_zpsnbdaksmg.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na216_zpsmaceyyu6.jpg", "/na216_zpswtppy9xe.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na217_zpst2jzswqk.jpg", "/na217_zpsy7zweb8l.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na218_zps3cvjrulo.jpg", "/na218_zpsuktxivt6.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na219_zpstnipr8pi.jpg", "/na219_zpsa0kw5fug.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na220_zpsdgwxme9j.jpg", "/na220_zpsga65i8pw.png~original", folder));

        // na221 to na230 fill indices 220 to 229.
        listItem.add(new Object_Photo("/Thumb/na221_zpsqb6oscf2.jpg", "/na221_zpsmfzdgthd.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na222_zpstdjqalnk.jpg", "/na222_zpslylbhtag.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na223_zpsaapg3e63.jpg", "/na223_zpsugduwm1c.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na224_zps7d3fnw54.jpg", "/na224_zpsg7bn7aqw.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na225_zpsggq2kwzq.jpg", "/na225_zpsqygv03gh.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na226_zpswodaqizw.jpg", "/na226_zpsiepjj2gu.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na227_zpseafouizy.jpg", "/na227_zpsgsxnmxla.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na228_zpsaqmlkvjq.jpg", "/na228_zpsfcb2j6be.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na229_zpsa4sloq7j.jpg", "/na229_zpsmgufbwzz.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na230_zps8p8yrka4.jpg", "/na230_zpsbvhorykq.png~original", folder));

        // na231 to na240 fill indices 230 to 239.
        listItem.add(new Object_Photo("/Thumb/na231_zpsc8ksf9w8.jpg", "/na231_zpszjuszn7q.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na232_zpsiydqhkrm.jpg", "/na232_zps2gquw5ml.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na233_zpsncmfodgn.jpg", "/na233_zpszaynzhyx.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na234_zpsky9fbhx6.jpg", "/na234_zpsy7wygdhg.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na235_zps8paygf6y.jpg", "/na235_zpsvusbsivx.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na236_zpsxpz5bhpk.jpg", "/na236_zpsckch17xs.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na237_zpsh4kafkp1.jpg", "/na237_zpsxcg9o57i.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na238_zps2fw1bije.jpg", "/na238_zpsrjvzezhx.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na239_zpsubhkkvvm.jpg", "/na239_zpsibhbwizm.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na240_zpsjx8nqkzo.jpg", "/na240_zpsexarhnwn.png~original", folder));

        // na241 to na250 fill indices 240 to 249. ArrayList grows its backing array as needed, and
        // no capacity is reserved up front, so these later adds may trigger reallocations.
        listItem.add(new Object_Photo("/Thumb/na241_zpszmkokiga.jpg", "/na241_zps6icvostw.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na242_zpsinht6hna.jpg", "/na242_zpsbthx6rvn.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na243_zpskjppwflx.jpg", "/na243_zpsf1eebjtg.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na244_zpseuehrwna.jpg", "/na244_zpsoy2fdjgu.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na245_zpsld1id6x7.jpg", "/na245_zpslcc2qodo.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na246_zpsvbffwpxa.jpg", "/na246_zpsibh32ujj.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na247_zpskdwi2jhy.jpg", "/na247_zpsnpiowzeo.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na248_zps8lmvsxi1.jpg", "/na248_zpss4gu6e2s.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na249_zpskmalosuu.jpg", "/na249_zpsdpvtkmjw.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na250_zpsfkbg5dht.jpg", "/na250_zps1sfur3zt.png~original", folder));

        // na251 to na260 fill indices 250 to 259.
        listItem.add(new Object_Photo("/Thumb/na251_zpsmn1buia0.jpg", "/na251_zpsibpnb8is.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na252_zpsxuqze83e.jpg", "/na252_zps0ladbkdh.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na253_zpswno0amxz.jpg", "/na253_zps6mrsvhaj.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na254_zpsodcmrl51.jpg", "/na254_zpsecergyzy.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na255_zpskak3jkty.jpg", "/na255_zpsjjmrgxq0.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na256_zpskqjsh6zq.jpg", "/na256_zps7ea4n8fs.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na257_zpsupepw91j.jpg", "/na257_zpsq0arpdg8.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na258_zpsjpchbee3.jpg", "/na258_zpsspiycngc.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na259_zpssrkxakwa.jpg", "/na259_zps2lnuutu5.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na260_zpsnvn1gjka.jpg", "/na260_zpszynotdwv.png~original", folder));

        // na261 to na270 fill indices 260 to 269, the last full run of ten.
        listItem.add(new Object_Photo("/Thumb/na261_zpsixwkkbfo.jpg", "/na261_zpskde9kfs9.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na262_zps8ltkmdtd.jpg", "/na262_zpstvmfarmc.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na263_zpsjhkngnoq.jpg", "/na263_zps6htvomzn.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na264_zpsnhp7ee1f.jpg", "/na264_zpsmcrzw8pa.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na265_zpsd2m59zrh.jpg", "/na265_zpsps0phra4.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na266_zpsgvrvcnsa.jpg", "/na266_zpszxmuhx3n.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na267_zpsk3tqn3vf.jpg", "/na267_zpsezyehrpj.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na268_zpsdccw1sui.jpg", "/na268_zpsar4njlmw.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na269_zpsapuucmwa.jpg", "/na269_zpsvlwajnfb.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na270_zpsnvt0hd92.jpg", "/na270_zpsoy8kanth.png~original", folder));

        // The final run holds only three entries, na271 to na273 at indices 270 to 272, which
        // brings the total to 273.
        listItem.add(new Object_Photo("/Thumb/na271_zpsazmexmr7.jpg", "/na271_zpsh2kolhc5.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na272_zpstl0851so.jpg", "/na272_zps5rvt5elh.png~original", folder));
        listItem.add(new Object_Photo("/Thumb/na273_zpsaay4ad5h.jpg", "/na273_zpsytwvsdd7.png~original", folder));

        // The caller receives the ArrayList itself, typed as List, so it is mutable. Index 272
        // (na273) is the last valid position, and get(273) throws IndexOutOfBoundsException.
        return listItem;
    }
}
