/*
 * Model type with no fields, so it carries no data.
 */
package com.ixveria.org.models;

public class ConfigModel {
}
