package com.teldeto.mro.app.location.bean;

import com.teldeto.mro.controller.TreeBean;

/**
 * Location tree bean using TreeBean behaviour unchanged.
 */
public class LocationsTreeBean extends TreeBean
{
}
