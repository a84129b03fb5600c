/*
 * Application bean that adds nothing to AppBean; all its behaviour is inherited.
 */
package com.teldeto.mro.app.equipments.bean;

import com.teldeto.mro.controller.AppBean;

public class EquipAppBean extends AppBean
{
	public EquipAppBean()
	{
	}
	
}
