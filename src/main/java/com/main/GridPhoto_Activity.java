/*
 * Extends IGridPhoto_Activity by registering, through AddonLF, a listener on listFuntions before
 * the superclass's addonLListFuntions runs. Its long-press handler takes a random photo from an
 * active Object_HL and passes it to addImageURLPHOTO unless the URL contains ComonApp.APP_TATTOOC
 * or ComonApp.APP_MEMEC; its other two callbacks do nothing.
 */
package com.main;

import android.view.View;

import com.bean.Object_HL;
import com.bean.Object_Photo;
import com.data.ComonApp;

import java.util.List;
import java.util.Random;

public class GridPhoto_Activity extends IGridPhoto_Activity {


    @Override
    public void addonLListFuntions() {
        AddonLF.addon(this, listFuntions, new Object_HL.ReadyListener() {


            @Override
            public void onLongClick(View v, int position, Object_HL hl) {
                if (hl.isActive()) {
                    List<Object_Photo> list = hl.getListPhoto();
                    Random rd = new Random();
                    // Random.nextInt throws IllegalArgumentException for a size of 0, so an active
                    // entry must hold at least one photo.
                    Object_Photo photo = list.get(rd.nextInt(hl.getListPhoto().size()));
                    String url = photo.getUrl();
                    if (!url.contains(ComonApp.APP_TATTOOC)) {
                        if (!url.contains(ComonApp.APP_MEMEC)) {
                            addImageURLPHOTO(photo);
                        }
                    }
                }
            }

            @Override
            public void onItemClick(View v, int position, Object_HL hl) {

            }


            @Override
            public void onClick(View v, Object_HL hl) {

            }
        });

        super.addonLListFuntions();
    }
}
