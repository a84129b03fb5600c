/*
 * Application bean that adds nothing to the base AppBean.
 */
package com.teldeto.mro.app.location.bean;

import com.teldeto.mro.controller.AppBean;

public class LocationAppBean extends AppBean
{
}
