/*
 * Setters ignore their arguments; T1 returns this instance.
 */
package m3;

import android.os.RemoteException;

/** Stand-in for the ads SDK's remote native ad loader builder; nothing it is given is called. */
public class th2 {
    public void g2(z4_2 listener) throws RemoteException {
    }

    public void C3(e2_2 options) throws RemoteException {
    }

    public void k6(jg2 listener) throws RemoteException {
    }

    public th2 T1() throws RemoteException {
        return this;
    }
}
