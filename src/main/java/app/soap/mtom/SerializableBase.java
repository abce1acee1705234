/*
 * Empty serializable type; MtomXmlSerializer writes no element for its instances.
 */
package app.soap.mtom;

import java.io.Serializable;

public class SerializableBase implements Serializable {
}
