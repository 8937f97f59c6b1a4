/*
 * Empty class with no fields or methods.
 */
package app.data.common.content.common;

public class CellModel {
}
