// Stand-in of the app's runtime (the original can't be had): email functions. The mail app is
// started with an Intent; SMTP sessions go through Jakarta Mail.
package fr.pcsoft.wdjava.api;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Properties;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import jakarta.mail.Message;
import jakarta.mail.MessagingException;
import jakarta.mail.Session;
import jakarta.mail.Transport;
import jakarta.mail.internet.AddressException;
import jakarta.mail.internet.InternetAddress;
import jakarta.mail.internet.MimeMessage;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.email.WDEmail;
import fr.pcsoft.wdjava.email.WDEmailSessionSMTP;
import fr.pcsoft.wdjava.email.WDVariableEmail;

public final class WDAPIEmail
{
	/** PROP_OPTION of a session: secured (TLS; implicit on port 465, else STARTTLS). */
	public static final int OPTION_TLS = 2;

	/** Time limit of the SMTP connection and exchanges, in milliseconds. */
	private static final String DELAI = "30000";

	private WDAPIEmail()
	{}

	/** Starts the mail app with the Email structure's recipient and subject. */
	public static WDObjet emailLanceAppli()
	{
		List<String> destinataires = new ArrayList<String>();
		String destinataire = WDVariableEmail.getDestinataire().getString().trim();
		// Only the single Destinataire value and the subject reach the mail app, and the message
		// body is never passed, whereas the runtime's emailLanceAppli fills the mail app from the
		// Email structure, message included.
		if (WDVariableEmail.getNbDestinataire().getInt() >= 1 && !destinataire.isEmpty())
		{
			destinataires.add(destinataire);
		}
		StringBuilder adresses = new StringBuilder();
		for (String adresse : destinataires)
		{
			adresses.append(adresses.length() > 0 ? "," : "").append(Uri.encode(adresse, "@"));
		}
		Intent intention = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + adresses));
		intention.putExtra(Intent.EXTRA_EMAIL, destinataires.toArray(new String[0]));
		intention.putExtra(Intent.EXTRA_SUBJECT, WDVariableEmail.getSujet().getString());
		intention.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		Context contexte = WDAppManager.getContexte();
		try
		{
			contexte.startActivity(intention);
			return new WDBooleen(true);
		}
		catch (ActivityNotFoundException e)
		{
			return new WDBooleen(false);
		}
	}

	/** 0 when the address is well formed, 1 when it is not. */
	public static WDObjet emailVerifieAdresse(String adresse)
	{
		try
		{
			InternetAddress internet = new InternetAddress(adresse, true);
			internet.validate();
			return new WDEntier4(internet.getAddress().indexOf('@') > 0 ? 0 : 1);
		}
		catch (AddressException e)
		{
			return new WDEntier4(1);
		}
	}

	/** Empties an email. */
	public static void emailRAZ(WDObjet email)
	{
		((WDEmail) WDInstance.objet(email)).raz();
	}

	/** Connects to the session's SMTP server (and logs in when a user name is given); false on failure. */
	public static WDObjet emailOuvreSession(WDObjet session)
	{
		WDEmailSessionSMTP smtp = (WDEmailSessionSMTP) WDInstance.objet(session);
		String serveur = smtp.getProp(EWDPropriete.PROP_ADRESSESERVEUR).getString().trim();
		int port = smtp.getProp(EWDPropriete.PROP_PORT).getInt();
		if (port <= 0)
		{
			port = 25;
		}
		String nom = smtp.getProp(EWDPropriete.PROP_NOM).getString();
		String motDePasse = smtp.getProp(EWDPropriete.PROP_MOTDEPASSE).getString();
		boolean tls = smtp.getProp(EWDPropriete.PROP_OPTION).getInt() == OPTION_TLS;

		Properties proprietes = new Properties();
		proprietes.setProperty("mail.smtp.host", serveur);
		proprietes.setProperty("mail.smtp.port", Integer.toString(port));
		proprietes.setProperty("mail.smtp.connectiontimeout", DELAI);
		proprietes.setProperty("mail.smtp.timeout", DELAI);
		proprietes.setProperty("mail.smtp.writetimeout", DELAI);
		proprietes.setProperty("mail.smtp.auth", Boolean.toString(!nom.isEmpty()));
		if (tls && port == 465)
		{
			proprietes.setProperty("mail.smtp.ssl.enable", "true");
		}
		else if (tls)
		{
			proprietes.setProperty("mail.smtp.starttls.enable", "true");
			proprietes.setProperty("mail.smtp.starttls.required", "true");
		}
		try
		{
			Session mail = Session.getInstance(proprietes);
			Transport transport = mail.getTransport("smtp");
			transport.connect(serveur, port, nom.isEmpty() ? null : nom, nom.isEmpty() ? null : motDePasse);
			smtp.ouverte(mail, transport);
			return new WDBooleen(true);
		}
		catch (MessagingException | RuntimeException e)
		{
			smtp.fermee();
			return new WDBooleen(false);
		}
	}

	/** Sends an email through an open session; false on failure. */
	public static WDObjet emailEnvoieMessage(WDObjet session, WDObjet email)
	{
		WDEmailSessionSMTP smtp = (WDEmailSessionSMTP) WDInstance.objet(session);
		WDEmail mail = (WDEmail) WDInstance.objet(email);
		if (smtp.getTransport() == null || !smtp.getTransport().isConnected())
		{
			return new WDBooleen(false);
		}
		try
		{
			MimeMessage message = new MimeMessage(smtp.getSession());
			String expediteur = mail.getProp(EWDPropriete.PROP_EXPEDITEUR).getString().trim();
			if (!expediteur.isEmpty())
			{
				message.setFrom(new InternetAddress(expediteur));
			}
			for (String destinataire : mail.getDestinataires().textes())
			{
				// A list cut at ";" leaves an empty last part: no recipient
				if (!destinataire.isBlank())
				{
					message.addRecipient(Message.RecipientType.TO, new InternetAddress(destinataire.trim()));
				}
			}
			message.setSubject(mail.getProp(EWDPropriete.PROP_SUJET).getString(), "UTF-8");
			message.setText(mail.getProp(EWDPropriete.PROP_MESSAGE).getString(), "UTF-8");
			message.setSentDate(new Date());
			message.saveChanges();
			smtp.getTransport().sendMessage(message, message.getAllRecipients());
			return new WDBooleen(true);
		}
		catch (MessagingException | RuntimeException e)
		{
			return new WDBooleen(false);
		}
	}

	/** Closes the session's connection. */
	public static void emailFermeSession(WDObjet session)
	{
		WDEmailSessionSMTP smtp = (WDEmailSessionSMTP) WDInstance.objet(session);
		if (smtp.getTransport() != null)
		{
			try
			{
				smtp.getTransport().close();
			}
			catch (MessagingException e)
			{
				// Closed anyway.
			}
		}
		smtp.fermee();
	}
}
