// Stand-in for bigkoo's ConvenientBanner (not served by any registry): makes the holder of each
// banner page and names the page layout.
package com.bigkoo.convenientbanner.holder;

import android.view.View;

public interface CBViewHolderCreator {

    Holder createHolder(View itemView);

    int getLayoutId();
}
