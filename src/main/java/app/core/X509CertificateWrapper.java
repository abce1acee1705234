/*
 * Wraps an existing X509Certificate so it can be used as a separate object while every overridden
 * query and check gives the wrapped certificate's answer. Methods not overridden here, such as
 * getType, use the base-class behaviour, and getType reports X.509 from the X509Certificate
 * constructor. Because Certificate equality and hashing are built on getEncoded, which forwards, a
 * wrapper compares equal to its delegate's encoding.
 */
package app.core;

import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.Principal;
import java.security.PublicKey;
import java.security.SignatureException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.X509Certificate;
import java.util.Date;
import java.util.Set;

/**
 * Every call forwards to the wrapped certificate; the wrapper holds no other state.
 */
public class X509CertificateWrapper extends X509Certificate {
    /**
     * Never checked for null: a null delegate fails with NullPointerException on the first
     * forwarded call, not at construction.
     */
    public final X509Certificate delegate;

    public X509CertificateWrapper(X509Certificate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void checkValidity() throws CertificateExpiredException, CertificateNotYetValidException {
        // Validity is judged on the delegate's notBefore and notAfter against the current time;
        // its exceptions pass through unchanged.
        this.delegate.checkValidity();
    }

    @Override
    public void checkValidity(Date date) throws CertificateExpiredException, CertificateNotYetValidException {
        this.delegate.checkValidity(date);
    }

    @Override
    public int getBasicConstraints() {
        // Returns the delegate's value unchanged, including its value for a non-CA certificate.
        return this.delegate.getBasicConstraints();
    }

    @Override
    public Set<String> getCriticalExtensionOIDs() {
        return this.delegate.getCriticalExtensionOIDs();
    }

    @Override
    public byte[] getEncoded() throws CertificateEncodingException {
        // The array comes straight from the delegate; the wrapper makes no copy of its own.
        return this.delegate.getEncoded();
    }

    @Override
    public byte[] getExtensionValue(String str) {
        return this.delegate.getExtensionValue(str);
    }

    @Override
    public Principal getIssuerDN() {
        return this.delegate.getIssuerDN();
    }

    @Override
    public boolean[] getIssuerUniqueID() {
        return this.delegate.getIssuerUniqueID();
    }

    @Override
    public boolean[] getKeyUsage() {
        return this.delegate.getKeyUsage();
    }

    @Override
    public Set<String> getNonCriticalExtensionOIDs() {
        return this.delegate.getNonCriticalExtensionOIDs();
    }

    @Override
    public Date getNotAfter() {
        return this.delegate.getNotAfter();
    }

    @Override
    public Date getNotBefore() {
        return this.delegate.getNotBefore();
    }

    @Override
    public PublicKey getPublicKey() {
        return this.delegate.getPublicKey();
    }

    @Override
    public BigInteger getSerialNumber() {
        return this.delegate.getSerialNumber();
    }

    @Override
    public String getSigAlgName() {
        return this.delegate.getSigAlgName();
    }

    @Override
    public String getSigAlgOID() {
        return this.delegate.getSigAlgOID();
    }

    @Override
    public byte[] getSigAlgParams() {
        return this.delegate.getSigAlgParams();
    }

    @Override
    public byte[] getSignature() {
        return this.delegate.getSignature();
    }

    @Override
    public Principal getSubjectDN() {
        return this.delegate.getSubjectDN();
    }

    @Override
    public boolean[] getSubjectUniqueID() {
        return this.delegate.getSubjectUniqueID();
    }

    @Override
    public byte[] getTBSCertificate() throws CertificateEncodingException {
        return this.delegate.getTBSCertificate();
    }

    @Override
    public int getVersion() {
        return this.delegate.getVersion();
    }

    @Override
    public boolean hasUnsupportedCriticalExtension() {
        return this.delegate.hasUnsupportedCriticalExtension();
    }

    @Override
    public String toString() {
        // The wrapper prints exactly as the delegate does, so logs can't tell the two apart.
        return this.delegate.toString();
    }

    @Override
    public void verify(PublicKey publicKey) throws InvalidKeyException, NoSuchAlgorithmException, NoSuchProviderException, SignatureException, CertificateException {
        // Signature checks run entirely in the delegate, and any of the declared exceptions reach
        // the caller unchanged.
        this.delegate.verify(publicKey);
    }

    @Override
    public void verify(PublicKey publicKey, String str) throws InvalidKeyException, NoSuchAlgorithmException, NoSuchProviderException, SignatureException, CertificateException {
        // Same as the one-argument form, but passes the provider name through to the delegate.
        this.delegate.verify(publicKey, str);
    }
}
