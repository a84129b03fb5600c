package com.teldeto.mro.jpo.type;

import com.teldeto.mro.util.MroTypeFormat;


/**
 * MroTypeCRYPTO's Base64-held bytes under the CRYPTOX type code; MroTypeBLOB extends it.
 */
public class MroTypeCRYPTOX extends MroTypeCRYPTO {

	/**
	 * Only the type code differs from MroTypeCRYPTO; everything else is inherited.
	 */
	public int getType() {
		return MroTypeFormat.CRYPTOX;
	}
}
