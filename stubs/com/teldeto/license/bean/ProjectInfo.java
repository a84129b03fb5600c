package com.teldeto.license.bean;

/**
 * Stand-in for the maker's licence library, which cannot be had: a licensed project's details.
 * There is no licence here, so no instance ever describes a valid one.
 */
public class ProjectInfo {
}
