/*
 * Runnable that disconnects the owner's manager client, giving a reason that names the client's
 * class and says it was signed out.
 */
package unnamed;

import unnamed.ClientApi.ConfigEntry;

public final class SignOutDisconnectTask implements Runnable {
    public final ConfigHolder owner;

    public SignOutDisconnectTask(ConfigHolder configHolder) {
        this.owner = configHolder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ConfigEntry configEntry = this.owner.manager.client;
        configEntry.disconnect(configEntry.getClass().getName().concat(" disconnecting because it was signed out."));
    }
}
