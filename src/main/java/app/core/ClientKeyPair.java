package app.core;

import java.io.IOException;
import java.security.KeyPairGenerator;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECGenParameterSpec;

/**
 * The phone's EC key pair (P-256) for one BLE setup handshake: the public key goes to the device,
 * the private key derives the shared session key.
 */
public final class ClientKeyPair {
    public ECPublicKey publicKey;
    public ECPrivateKey privateKey;

    /** Creates a new key pair; IOException when the platform cannot make one. */
    public void generate() throws IOException {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
            generator.initialize(new ECGenParameterSpec("secp256r1"));
            java.security.KeyPair pair = generator.generateKeyPair();
            publicKey = (ECPublicKey) pair.getPublic();
            privateKey = (ECPrivateKey) pair.getPrivate();
        } catch (Exception e) {
            throw new IOException("EC key pair generation failed", e);
        }
    }
}
