/*
 * A status history record of the organisation data, with no behaviour of its own beyond Jpo.
 */
package com.teldeto.mro.app.system.organization.data;

import com.teldeto.mro.jpo.Jpo;

public class OrgHistoryStatus extends Jpo {

}
