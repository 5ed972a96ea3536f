/*
 * Marker interface with no methods; implementing it makes a type Serializable and tags it as a
 * worker result.
 */
package md.cts.moldsign.transferobjects.models;

import java.io.Serializable;

public interface WorkerResult extends Serializable {
    
}
