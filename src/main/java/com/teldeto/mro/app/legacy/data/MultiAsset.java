/*
 * Virtual record type that adds nothing to VirtualJpo.
 */
package com.teldeto.mro.app.legacy.data;

import com.teldeto.mro.jpo.VirtualJpo;

public class MultiAsset extends VirtualJpo{
}
