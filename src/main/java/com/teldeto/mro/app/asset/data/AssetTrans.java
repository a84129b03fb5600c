/*
 * A record of one asset transfer, with no behaviour beyond the base record.
 */
package com.teldeto.mro.app.asset.data;

import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.Jpo;

public class AssetTrans extends Jpo implements IJpo
    {
    }
